/*
 * Extends JTable with a fixed look: white background, no grid, 20-pixel rows and one selected row
 * at a time. One focus listener swaps the selection color and sets the flag that prepareRenderer
 * reads; a second one commits an open edit. prepareRenderer colors each cell by selection and
 * focus and, through adjustRowHeight, grows rows that hold JTextArea renderers. Static select
 * helpers scan one model column and select, and optionally scroll to, the first matching row.
 */
package com.evdalio.gui.components;

import com.evdalio.util.UColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * This class is a styled version of JTable
 *
 * Style: Plain background color, single selection, 20 pixel rows, no grid lines,
 * no column selection.
 */
public class UTable extends JTable {

    public static final int DEFAULT_ROW_HEIGHT = 20;
    public static final Color DEFAULT_BACKGROUND = Color.white;

    /**
     * True while the table has keyboard focus; set by the first focus listener and read by
     * prepareRenderer to pick the selected row's color.
     */
    private boolean fFocusedAndSelected = false;
    private String fIdentifier;
    /**
     * fMaxRowHeight and fHasTextAreaRenderers carry state between the prepareRenderer calls for
     * the cells of one row and are reset when column 0 is prepared.
     */
    private int fMaxRowHeight;
    private boolean fHasTextAreaRenderers;

    public UTable(String identifier) {
        this(null, identifier);
    }

    public UTable(TableModel tableModel, String identifier) {
        // A null model makes JTable create its own default model.
        super(tableModel);
        fIdentifier = identifier;

        setShowGrid(false);
        setRowHeight(DEFAULT_ROW_HEIGHT);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setBackground(DEFAULT_BACKGROUND);
        getColumnModel().setColumnSelectionAllowed(false);
        
        // Each focus change requests a repaint so the selected row is rendered again with the new
        // color.
        addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent evt) {
                setSelectionBackground(UColor.selectedBackground);
                repaint();
                setFocusedAndSelected(false);
            }

            public void focusGained(FocusEvent evt) {
                setSelectionBackground(UColor.focusedAndSelectedBackground);
                repaint();
                setFocusedAndSelected(true);
            }
        });
        
        // When focus leaves during an edit, editing is stopped and the editor's value is written
        // to the edited cell, so typed text is kept. There is nothing to do when no cell is
        // being edited (-1).
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!isEditing())
                    return;

                int row = editingRow;
                int column = editingColumn;
                if (row < 0 || column < 0)
                    return;

                TableCellEditor cellEditor = getCellEditor(row, column);
                if (cellEditor != null) {
                    cellEditor.stopCellEditing();
                    Object lastValue = cellEditor.getCellEditorValue();
                    setValueAt(lastValue, row, column);
                }
            }
        });

        getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (isFocusedAndSelected()) { 
                }
            }
        });

        // A popup-trigger release over a cell selects that cell's row and column and takes focus;
        // a release outside every cell (row or column -1) changes nothing.
        addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    int row = rowAtPoint(e.getPoint());
                    int col = columnAtPoint(e.getPoint());
                    if (row < 0 || col < 0)
                        return;
                    setRowSelectionInterval(row,row);
                    setColumnSelectionInterval(col,col);
                    requestFocus();
                }
            }
        });

    }

    protected void setFocusedAndSelected(boolean flag) {
        fFocusedAndSelected = flag;
    }

    public boolean isFocusedAndSelected() {
        return fFocusedAndSelected;
    }

    public String getIdentifier() {
        return fIdentifier;
    }

    /**
     * Sets the background color of the rendered cell depending on whether its row is selected
     * and whether the table has focus.
     */
    public Component prepareRenderer(TableCellRenderer renderer,
                                     int row, int column) {
        // The component arrives configured for this cell, so adjustRowHeight can measure it before
        // it is colored.
        Component c = super.prepareRenderer(renderer, row, column);

        adjustRowHeight(c, column, row);

        // Set the background color for the row or component. Also, make sure background color for ComboBox stays as original
        if (row == getSelectedRow() && isFocusedAndSelected()) {
            c.setBackground(UColor.focusedAndSelectedBackground);
        }
        else if (row == getSelectedRow()) {
            c.setBackground(UColor.selectedBackground);
        }        
        else if (!(c instanceof JComboBox)){
            c.setBackground(getBackground());
        }
        return c;
    }

    /**
     * Keeps the tallest cell height of a row and, once the last column is prepared, applies it if
     * any cell was a JTextArea; this relies on a row's cells being prepared from column 0 to the
     * last in turn. Example: three columns with a 48-pixel text area in column 1 give 16, 48, 48,
     * and the row becomes 48 high.
     */
    private void adjustRowHeight(Component c, int column, int row) {
        if (column == 0) {
            fHasTextAreaRenderers = false;
            fMaxRowHeight = 0;
        }

        int preferredHeightOfColumn = 16;
        if (c instanceof JTextArea) {
            fHasTextAreaRenderers = true;
            JTextComponent textComponent = (JTextComponent) c;
            int width = getColumnModel().getColumn(column).getWidth();
            // Fixing the width first makes the preferred height reflect line wrapping at the
            // column's width.
            textComponent.setSize(width, 1000);
            preferredHeightOfColumn = c.getPreferredSize().height;
        }

        fMaxRowHeight = Math.max(fMaxRowHeight, preferredHeightOfColumn);

        if (fHasTextAreaRenderers) {
            if (column == getColumnCount() - 1) {
                // An equal height is skipped so the row is not resized on every repaint.
                if (fMaxRowHeight != getRowHeight(row)) {
                    setRowHeight(row, fMaxRowHeight);
                }
            }
        }

    }

    public void selectFirst() {
        if (getRowCount() > 0) {
            setRowSelectionInterval(0, 0);
        }
    }
    /**
     * Returns false if the value does not exist in the table.
     */
    public static boolean select(JTable table,
                                 int columnIndex,
                                 Object obj,
                                 Comparator comparator,
                                 boolean doScrollTo) {
        // Scans the model column from row 0 and stops at the first value the comparator ranks
        // equal (returns 0); that index is passed to the selection model as is, and scrolling
        // targets column 0 of the row. An empty table returns false.
        TableModel model = table.getModel();
        int rowCount = model.getRowCount();
        for (int i=0; i<rowCount; i++) {
            if (comparator.compare(model.getValueAt(i, columnIndex), obj) == 0) {
                table.getSelectionModel().setSelectionInterval(i, i);
                if (doScrollTo)
                    table.scrollRectToVisible(table.getCellRect(i, 0, false));
                return true;
            }
        }
        return false;
    }

    public static void select(JTable table,
                              int columnIndex,
                              Object obj,
                              boolean doScrollTo) {
        // Same scan using equals on each cell value; when no cell matches, the selection is left
        // unchanged.
        TableModel model = table.getModel();
        int rowCount = model.getRowCount();
        for (int i=0; i<rowCount; i++) {
            if (model.getValueAt(i, columnIndex).equals(obj)) {
                table.getSelectionModel().setSelectionInterval(i, i);
                if (doScrollTo)
                    table.scrollRectToVisible(table.getCellRect(i, 0, false));
                return;
            }
        }
    }

    /**
     * Returns false if the value does not exist in the table.
     */
    public boolean select(int columnIndex,
                          Object obj,
                          Comparator comparator,
                          boolean doScrollTo) {
        return select(this, columnIndex, obj, comparator, doScrollTo);
    }
    public void setSelectedIndexAndScrollTo(int index) {
        // Indices below 0 or at or past the model's row count are ignored.
        if (index >= 0 && index < getModel().getRowCount()) {
                  setRowSelectionInterval(index, index);
                  scrollRectToVisible(getCellRect(index, 0, false));
        }
    }

    public void alignDefaultRenderersToTop() {
        // Columns without their own renderer share the table's Object renderer, so one change
        // aligns them all; renderers that are not DefaultTableCellRenderer are left as they are.
        for (int i = 0; i < getColumnCount(); i++) {
            TableCellRenderer renderer = getColumnModel().getColumn(i).getCellRenderer();
            if (renderer == null)
                renderer = getDefaultRenderer(Object.class);
            if (renderer instanceof DefaultTableCellRenderer) {
                DefaultTableCellRenderer defaultRenderer = (DefaultTableCellRenderer) renderer;
                defaultRenderer.setVerticalAlignment(SwingConstants.TOP);
            }
        }
    }

}
