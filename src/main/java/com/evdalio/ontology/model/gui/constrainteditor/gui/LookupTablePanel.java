/*
 * Provides a Swing panel for editing a lookup table constraint on the class that is selected in an
 * authoring component. A JTable shows a LookupTableModel whose columns are property paths and
 * whose rows hold cell values. Each button handler first commits any cell edit in progress, then
 * changes the model, then restores the table selection and recomputes whether the delete buttons
 * are enabled. After the set of columns changes, resetCellEditors has to run again so that each
 * column gets a text editor, or a combo box when its property has an enumerated value constraint.
 * The header and cell renderers colour undefined properties, rejected target types and unparsable
 * or non-enumerated values with the invalid colour.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.wizard.AbstractWizardListener;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.lutimport.LUTContext;
import com.evdalio.ontology.model.gui.lutimport.LutImportWizard;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Callers load an existing constraint with initializeFromExistingConstraint and read the edited
 * result back with getLookupTable; both go through copies, so the panel never shares a table
 * object with a constraint.
 */
public class LookupTablePanel extends JPanel {
    private final JPanel fMiddlePnl = new JPanel();
    /**
     * Adds 11 pixels above and below the "participating properties" label and nothing at the
     * sides, returning a new Insets object on each call.
     */
    private final JPanel fTopPnl = new JPanel() {
        public Insets getInsets() {
            return new Insets(11, 0, 11, 0);
        }
    };
    private final JTable fMainTable = new JTable();
    private final JPanel fBottomPnl = new JPanel();
    private final JButton fDeleteColumnBtn = new JButton();
    private final JButton fAddColumnBtn = new JButton();
    private final JButton fAddRowBtn = new JButton();
    private final JButton fDeleteRowBtn = new JButton();
    private final JButton fImportBtn = new UButton();

    private final JPanel fButtonPnl = new JPanel();

    /**
     * Built in the constructor and then shared by the table, the renderers and every handler; the
     * renderers look up a column's property path in it by column index.
     */
    private LookupTableModel fLookupTableModel = null;
    private AuthoringComponent fAuthoring = null;
    /**
     * A new panel starts with this many empty rows so the user has cells to type into;
     * getLookupTable passes its copy through trimPadding before returning it.
     */
    private static final int MINIMUM_NUMBER_OF_ROWS = 10;

    /**
     * Taken from the authoring component once, at construction, and used for the ontology that
     * every admitted-target filter is built from.
     */
    private OMSimpleClass fDisplayedClass;

    /**
     * The order matters here: the model needs its first column and its rows before the table is
     * bound and cell (0,0) is selected, and resetCellEditors needs both the columns and the
     * JTable's column model to exist. The catch clause can't fire in practice, because the first
     * column is added to a model that has no columns yet.
     */
    public LookupTablePanel(AuthoringComponent authoring, PropertyPath firstColumn) {
        try {
            setAuthoringComponent(authoring);
            fDisplayedClass = (OMSimpleClass) authoring.getSelectedConcept();
            fLookupTableModel = new LookupTableModel(fDisplayedClass);
            fLookupTableModel.addColumn(firstColumn);
            fLookupTableModel.addRows(MINIMUM_NUMBER_OF_ROWS);
            getMainTable().setModel(fLookupTableModel);
            getMainTable().setEditingRow(0);
            getMainTable().setColumnSelectionInterval(0, 0);
            getMainTable().setRowSelectionInterval(0, 0);
            jbInit();

            resetCellEditors();

            getMainTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    setEnableStateForDeleteButtons();
                }
            });

            // The default header renderer must be captured before it is replaced, because
            // fColumnHeaderRenderer delegates to it; capturing it afterwards would make the header
            // renderer call itself.
            fDefaultColumnHeaderRenderer = getMainTable().getTableHeader().getDefaultRenderer();
            getMainTable().getTableHeader().setDefaultRenderer(fColumnHeaderRenderer);

            setEnableStateForDeleteButtons();

        }
        catch (PropertyAlreadyExistsInLookupTableException e) {
            // impossible!
        }
    }

    /**
     * Enables or disables the table and all five buttons together. When enabling, the delete
     * buttons are checked again, because a blanket enable would otherwise turn them on even when
     * there is no selection or only one column.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        fMainTable.setEnabled(enabled);
        fDeleteColumnBtn.setEnabled(enabled);
        fAddColumnBtn.setEnabled(enabled);
        fAddRowBtn.setEnabled(enabled);
        fDeleteRowBtn.setEnabled(enabled);
        fImportBtn.setEnabled(enabled);

        if (enabled) {
            setEnableStateForDeleteButtons();
        }
    }

    /**
     * @return LookupTable reference to a copy of the LookupTable stored in the
     *         LookupTableModel of this LookupTablePanel
     */
    public LookupTable getLookupTable() {
        // commit any edit still in progress before copying the table
        if (getMainTable().getCellEditor() != null) {
            getMainTable().getCellEditor().stopCellEditing();
        }

        // The caller gets a copy, so later edits in the panel don't change the returned table, and
        // changes the caller makes don't reach the model.
        return getLookupTableModel().getLookupTable().copy().trimPadding();
    }

    /**
     * Stores a copy of the constraint's table, so editing in the panel leaves the constraint
     * untouched until a new table is read back. The editors are rebuilt because the loaded columns
     * can have different constraints from the ones shown before.
     */
    public void initializeFromExistingConstraint(LookupTableConstraint constraint) {
        getLookupTableModel().setLookupTable(constraint.getLookupTable().copy());
        setEnableStateForDeleteButtons();
        resetCellEditors();
    }

    /**
     * Adds an empty row. With no row selected it goes at the end; otherwise it goes right below
     * the selection. For example, with row 3 selected the new row becomes row 4 and gets selected
     * and scrolled into view.
     */
    private void fAddRowBtn_actionPerformed() {
        stopEditing();
        int selectedRow = getMainTable().getSelectedRow();
        if (selectedRow < 0) {
            getLookupTableModel().addRow();
            int rowCount = getMainTable().getRowCount();
            selectAndSetEditingPointToRow(rowCount - 1);
        }
        else {
            getLookupTableModel().addRow(selectedRow + 1);
            selectAndSetEditingPointToRow(selectedRow + 1);
        }
        setEnableStateForDeleteRowButton(); // because it is possible we went from
        // no rows to having a row
    }

    /**
     * Opens an IndirectPropertyDialog rooted at the selected concept so the user can pick a
     * property path for a new column. The listeners below keep the OK button in step with what is
     * chosen, add the column when OK is pressed, and put focus and selection back on the cell that
     * was selected before the dialog opened.
     */
    private void fAddColumnBtn_actionPerformed() {
        // if data currently being edited stop editing...
        stopEditing();
        final JTable table = getMainTable();

        final int selectedRow = getMainTable().getSelectedRow();
        ProjectFrame frame = ProjectUtil.getProjectFrame();
        OMSimpleClass displayedClass = (OMSimpleClass) fAuthoring.getSelectedConcept();
        final RendererForIndirectPropertyPathDialog renderer = new RendererForIndirectPropertyPathDialog(
                LookupTableConstraint.getFilterForAdmittedPropertyTargets(fDisplayedClass.getManager().getOntology()));
        final IndirectPropertyDialog dialog = new IndirectPropertyDialog(frame, displayedClass, renderer);
        final LookupTableModel model = getLookupTableModel();
        // Row and column are captured before the dialog opens, so both the OK and the Cancel
        // listener can reselect the same cell afterwards.
        final int indexOfSelectedColumnBeforeInsert = table.getSelectedColumn();

        ConceptSelectionListener listener = new ConceptSelectionListener() {
            public void objectSelected(SelectionEvent evt) {
                // Only a function can become a column. Any other selection disables OK, so the OK
                // listener normally sees only paths that passed these checks.
                if (evt.getSelected() instanceof OMFunction) {
                    PropertyPath o_asPropertyPath = null;
                    try {
                        OMFunction f = (OMFunction) evt.getSelected();
                        o_asPropertyPath = f.getPropertyPath();
                        o_asPropertyPath.pathWithSourceClass(displayedClass);
                    } catch (IncompatiblePropertyException ipe) {
                        AssertionUtil.failOrLogError("Failed to generate valid PropertyPath from OMFunction", ipe);
                    }

                    // OK is enabled only when the path's target datatype passes the
                    // admitted-target filter and the model reports through canAddColumn that it
                    // can take the path.
                    Datatype datatype = o_asPropertyPath.getTarget().getDatatype();
                    if (!LookupTableConstraint.getFilterForAdmittedPropertyTargets(fDisplayedClass.getManager()
                            .getOntology()).accepts(datatype)) {
                        dialog.getOKButton().setEnabled(false);
                    }
                    else if (model.canAddColumn(o_asPropertyPath)) {
                        dialog.getOKButton().setEnabled(true);
                    }
                    else {
                        dialog.getOKButton().setEnabled(false);
                    }
                }
                else {
                    dialog.getOKButton().setEnabled(false);
                }
            }
        };
        dialog.addConceptSelectionListener(listener);
        // Starts disabled, so OK stays off until the listener has approved a selection.
        dialog.getOKButton().setEnabled(false);

        dialog.addCancelListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Selection is restored only when a row was selected before; with nothing selected
                // the table is left as it is.
                if (selectedRow >= 0) {
                    table.requestFocus();
                    table.setEditingRow(selectedRow);
                    table.setRowSelectionInterval(selectedRow, selectedRow);
                    table.setEditingColumn(indexOfSelectedColumnBeforeInsert);
                    table.setColumnSelectionInterval(indexOfSelectedColumnBeforeInsert, indexOfSelectedColumnBeforeInsert);
                    table.scrollRectToVisible(table.getCellRect(selectedRow, indexOfSelectedColumnBeforeInsert, true));
                }


                dialog.cancelPressed();
            }
        });

        dialog.addOKListener(new ActionListener() {
            // Records whether adding the column failed. When it fails, the dialog is not disposed,
            // so it stays up for another choice.
            boolean success = true;

            public void actionPerformed(ActionEvent evt) {
                try {
                    PropertyPath path = dialog.getProperty();
                    // A missing path or one whose text is empty is turned into
                    // NoPropertySelectedException, so it is reported by the catch clause below
                    // like any other failure.
                    if ((path == null) || (path.toString().equals(""))) {
                        throw new NoPropertySelectedException();
                    }
                    model.addColumn(path);

                    // Must follow addColumn, so that the new column gets its text or combo editor
                    // and its renderer.
                    resetCellEditors();

                    dialog.dispose();
                }
                catch (Exception ee) {
                    // Every failure, including a path the model refuses, is printed and then
                    // passed to ExceptionHandler instead of being thrown out of the Swing
                    // listener.
                    ee.printStackTrace();
                    ExceptionHandler.handle(ee);
                    success = false;
                }
                finally {
                    // Runs on success and on failure alike. It reselects the column index that was
                    // selected before, then updates the delete-column button, because adding a
                    // second column can make deletion possible.
                    if (selectedRow >= 0) {
                        table.requestFocus();
                        table.setEditingColumn(indexOfSelectedColumnBeforeInsert);
                        table.setColumnSelectionInterval(indexOfSelectedColumnBeforeInsert, indexOfSelectedColumnBeforeInsert);
                        table.setEditingRow(selectedRow);
                        table.setRowSelectionInterval(selectedRow, selectedRow);
                        table.scrollRectToVisible(table.getCellRect(selectedRow, indexOfSelectedColumnBeforeInsert, true));
                        setEnableStateForDeleteColumnButton();
                    }
                }
                if (success) {
                    dialog.dispose();
                }
            }
        });
        dialog.show();
        dialog.dispose();
    }

    /**
     * Deletes the selected row, if there is one, then selects the row above it. For example,
     * deleting row 5 selects row 4, and deleting row 0 selects the new row 0; the previously
     * selected column is kept. When the last row goes, nothing is selected and both delete buttons
     * are turned off.
     */
    private void fDeleteRowBtn_actionPerformed() {
        // if data currently being edited stop editing...
        stopEditing();


        int selectedRowIndex = getMainTable().getSelectedRow();
        int selectedColumnIndex = getMainTable().getSelectedColumn();
        if (selectedRowIndex > -1) {
            getLookupTableModel().deleteRow(selectedRowIndex);
        }

        int currentRowCount = getMainTable().getRowCount();
        if (currentRowCount > 0) {
            int newIndexToSelect = 0;
            if (selectedRowIndex > 0) {
                newIndexToSelect = selectedRowIndex - 1;
            }
            selectAndSetEditingPointToRow(newIndexToSelect);
            if (selectedColumnIndex > -1) {
                selectAndSetEditingPointToColumn(selectedColumnIndex);
            }
        }
        resetCellEditors();

        setEnableStateForDeleteButtons(); // because it may be possible we
        // went from having rows to having no rows
    }

    /**
     * Deletes the selected column only when one is selected and the table has at least one row. It
     * then keeps the row and selects the column to the left: deleting column 3 selects 2, while
     * deleting column 1 or 0 falls through to selecting column 0.
     */
    private void fDeleteColumnBtn_actionPerformed() {
        // if data currently being edited stop editing...
        stopEditing();

        int selectedColumnIndex = getMainTable().getSelectedColumn();
        int selectedRowIndex = getMainTable().getSelectedRow();
        int rowCount = getMainTable().getRowCount();
        if ((selectedColumnIndex > -1) && (rowCount > 0)) {
            getLookupTableModel().deleteColumn(selectedColumnIndex);
        }
        if (selectedRowIndex > -1) {
            selectAndSetEditingPointToRow(selectedRowIndex);
        }
        if (selectedColumnIndex > 1) {
            selectAndSetEditingPointToColumn(selectedColumnIndex - 1);
        }
        else if (getMainTable().getColumnCount() > 0) {
            selectAndSetEditingPointToColumn(0);
        }

        setEnableStateForDeleteColumnButton(); // because it is possible we
        // went from having one column
        // to having no columns
    }


    private void setEnableStateForDeleteButtons() {
        setEnableStateForDeleteColumnButton();
        setEnableStateForDeleteRowButton();
    }

    private void setAuthoringComponent(AuthoringComponent authoring) {
        fAuthoring = authoring;
    }


    /**
     * Delete-row is enabled exactly when a row is selected.
     */
    private void setEnableStateForDeleteRowButton() {
        int selectedRow = getMainTable().getSelectedRow();
        if (selectedRow == -1) {
            fDeleteRowBtn.setEnabled(false);
        }
        else {
            fDeleteRowBtn.setEnabled(true);
        }
    }

    /**
     * Delete-column needs more than one column, at least one row and a selected column, so the
     * button can never remove the table's last column.
     */
    private void setEnableStateForDeleteColumnButton() {
        int columns = getLookupTableModel().getColumnCount();
        int rows = getLookupTableModel().getRowCount();

        // if there is more than one column and there are rows...
        if (columns > 1 && rows > 0) {
            int selectedColumn = getMainTable().getSelectedColumn();
            if (selectedColumn > -1) {
                fDeleteColumnBtn.setEnabled(true);
            }
            else {
                fDeleteColumnBtn.setEnabled(false);
            }
        }
        else {
            fDeleteColumnBtn.setEnabled(false);
        }
    }

    private LookupTableModel getLookupTableModel() {
        return fLookupTableModel;
    }

    public JTable getMainTable() {
        return fMainTable;
    }

    /**
     * Commits the value being typed into the model before the rows or columns change, so the edit
     * isn't lost or written to a shifted cell; getCellEditor is null when no cell is being edited.
     */
    private void stopEditing() {
        if (getMainTable().getCellEditor() != null) {
            getMainTable().getCellEditor().stopCellEditing();
        }
    }

    /**
     * Sets the button texts and mnemonics from CoherenceConstants, connects each button to its
     * handler, and builds the layout: the participating-properties label at the top, the
     * scrollable table in the centre and the button rows at the bottom.
     */
    private void jbInit() {
        fBottomPnl.setLayout(new BorderLayout(6, 6));
        String deleteRowLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_DeleteRow_Label;
        fDeleteRowBtn.setText(deleteRowLabelProp);
        char mnDel = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_Delete_Mnemonic;
        fDeleteRowBtn.setMnemonic(mnDel);
        fDeleteRowBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fDeleteRowBtn_actionPerformed();
            }
        });
        String delLbelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_DeleteLabel;
        JLabel fDeleteLbl = new JLabel();
        fDeleteLbl.setText(delLbelProp);
        String addRowLableProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_AddRow_Label;
        fAddRowBtn.setText(addRowLableProp);
        char mnAddRow = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_AddRow_Mnemonic;
        fAddRowBtn.setMnemonic(mnAddRow);
        fAddRowBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fAddRowBtn_actionPerformed();
            }
        });

        JLabel importLabel = new JLabel("Import from External Lookup Table: ");
        fImportBtn.setText("Import...");
        fImportBtn.setMnemonic('i');
        fImportBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                importValues();
            }
        });

        String addColLabel = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_AddColumn_Label;
        fAddColumnBtn.setText(addColLabel);
        char mnAddCol = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_AddColumn_Mnemonic;
        fAddColumnBtn.setMnemonic(mnAddCol);
        fAddColumnBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fAddColumnBtn_actionPerformed();
            }
        });

        String addLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_AddLabel;
        JLabel fAddLbl = new JLabel();
        fAddLbl.setText(addLabelProp);

        String delColLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_DeleteColumn_Label;
        fDeleteColumnBtn.setText(delColLabelProp);
        char mnDelCol = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_DeleteColumn_Mnemonic;
        fDeleteColumnBtn.setMnemonic(mnDelCol);

        // Gives the four add and delete buttons the same width; fillButtonPanel_Box later evens
        // out two other groups.
        GuiUtil.setToMaxWidth(new Component[]{fDeleteRowBtn, fAddRowBtn, fAddColumnBtn, fDeleteColumnBtn});

        fDeleteColumnBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fDeleteColumnBtn_actionPerformed();
            }
        });

        // ======================================================================
        // Layout Manager setup
        // ======================================================================
        setLayout(new BorderLayout());
        fTopPnl.setLayout(new BorderLayout());
        JLabel fParticipatingPropsLbl = new JLabel();
        fParticipatingPropsLbl.setHorizontalAlignment(SwingConstants.CENTER);
        fParticipatingPropsLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        String partPropsLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_LookupTablePanel_ParticipatingPropertiesLabel;
        fParticipatingPropsLbl.setText(partPropsLabelProp);

        fMiddlePnl.setLayout(new BorderLayout());

        // Lets the user select a single cell, because the handlers read both the selected row and
        // the selected column.
        fMainTable.setCellSelectionEnabled(true);
        fMainTable.setShowHorizontalLines(true);
        fMainTable.setShowVerticalLines(true);
        // Column reordering is disabled because view column indices are passed straight to the
        // model (getPropertyPathAt, deleteColumn, resetCellEditors); a dragged header would make
        // them point at the wrong property.
        fMainTable.getTableHeader().setReorderingAllowed(false);

        // ======================================================================
        // done Layout Manager setup.
        // ======================================================================

        add(fMiddlePnl, BorderLayout.CENTER);
        add(fTopPnl, BorderLayout.NORTH);
        fTopPnl.add(fParticipatingPropsLbl, BorderLayout.WEST);
        fMiddlePnl.add(new JScrollPane(fMainTable), BorderLayout.CENTER);
        add(fBottomPnl, BorderLayout.SOUTH);

        fBottomPnl.add(fButtonPnl, BorderLayout.NORTH);
        fillButtonPanel_Box(fAddLbl, fDeleteLbl, importLabel);

        GuiUtil.setEmptyBorder(this, 0, 4, 0, 5);
    }

    /**
     * Stacks three horizontal rows, for add, delete and import, each made of a label and its
     * buttons separated by 6-pixel struts, and pins the stack to the west of the button panel.
     */
    private void fillButtonPanel_Box(JLabel fAddLbl, JLabel fDeleteLbl, JLabel importLabel) {
        fButtonPnl.setLayout(new BorderLayout());

        Box verticalBox = Box.createVerticalBox();
        Box addBox = Box.createHorizontalBox();
        addBox.add(fAddLbl);
        addBox.add(Box.createHorizontalStrut(6));
        addBox.add(fAddColumnBtn);
        addBox.add(Box.createHorizontalStrut(6));
        addBox.add(fAddRowBtn);
        verticalBox.add(Box.createVerticalStrut(6));
        verticalBox.add(addBox);
        verticalBox.add(Box.createVerticalStrut(6));

        Box deleteBox = Box.createHorizontalBox();
        deleteBox.add(fDeleteLbl);
        deleteBox.add(Box.createHorizontalStrut(6));
        deleteBox.add(fDeleteColumnBtn);
        deleteBox.add(Box.createHorizontalStrut(6));
        deleteBox.add(fDeleteRowBtn);
        verticalBox.add(deleteBox);
        verticalBox.add(Box.createVerticalStrut(6));

        Box importBox = Box.createHorizontalBox();
        importBox.add(importLabel);
        importBox.add(Box.createHorizontalStrut(6));
        importBox.add(fImportBtn);
        importBox.add(Box.createHorizontalStrut(6));
        verticalBox.add(importBox);

        fButtonPnl.add(verticalBox, BorderLayout.WEST);
        // Making the labels the same width lines up the first button of every row at the same x
        // position; the second call makes those first buttons the same width.
        GuiUtil.setToMaxWidth(new Component[]{importLabel, fAddLbl, fDeleteLbl});
        GuiUtil.setToMaxWidth(new Component[]{fImportBtn, fAddColumnBtn, fDeleteColumnBtn});
    }

    /**
     * Import needs a selected cell; without one it does nothing. When the wizard finishes, the
     * values it collected in its LUTContext are written down the selected column, and the wizard
     * is disposed.
     */
    private void importValues() {
        stopEditing();
        final int selectedRow = getMainTable().getSelectedRow();
        final int selectedColumn = getMainTable().getSelectedColumn();
        if ((selectedColumn == -1) || (selectedRow == -1)) {
            return;
        }

        ProjectFrame frame = ProjectUtil.getProjectFrame();
        final LutImportWizard lutImportWizard = new LutImportWizard(frame, IMPORT_WIZ_TITLE);
        lutImportWizard.addWizardListener(new AbstractWizardListener() {
            public void wizardFinished(ActionEvent e, String currentPage, String nextPage) {
                LUTContext context = (LUTContext) lutImportWizard.getContext();
                final List values = context.getValues();
                importValuesToCurrentPoint(values);
                lutImportWizard.dispose();
            }

        });
        lutImportWizard.show();
    }

    /**
     * Reads the current selection again when the wizard finishes. Writing starts at the selected
     * row when StringUtil.somethingIn returns false for that cell's value, and one row lower when
     * it returns true, so existing text in the selected cell is kept. Enough rows are added to
     * hold every value. For example, with 10 rows, row 8 selected and holding text, and 5 values:
     * 8 + 5 - 10 + 1 = 4 rows are added, giving 14, and the values go into rows 9 to 13.
     */
    private void importValuesToCurrentPoint(List values) {
        assert values != null;

        final int selectedColumn = getMainTable().getSelectedColumn();
        final int selectedRow = getMainTable().getSelectedRow();
        final int rowCount = getMainTable().getRowCount();

        Object valueAt = getLookupTableModel().getValueAt(selectedRow, selectedColumn);
        // The cast assumes the model stores cells as strings.
        int extraOffset = StringUtil.somethingIn((String) valueAt) ? 1 : 0;
        final int numRowsToInsert = selectedRow + values.size() - rowCount + extraOffset;
        int rowToInsertAt = rowCount;
        // A zero or negative count leaves the loop unrun, which happens when the values fit into
        // rows that already exist and then overwrite them.
        for (int i = 0; i < numRowsToInsert; i++) {
            // Each row is inserted at the old row count, which means it is appended after the
            // existing rows; the new rows are empty, so their order doesn't matter.
            getLookupTableModel().addRow(rowToInsertAt);
        }

        int currentRowIdx = selectedRow + extraOffset;
        for (int i = 0; i < values.size(); i++) {
            String val = (String) values.get(i);
            getLookupTableModel().setValueAt(val, currentRowIdx, selectedColumn);
            currentRowIdx++;
        }
        // A single data-changed event after the whole batch repaints the table once.
        getLookupTableModel().fireTableDataChanged();
    }

    /**
     * Moves focus, editing row and selection to the given row and scrolls to its first cell; the
     * column selection is left as it was.
     */
    private void selectAndSetEditingPointToRow(final int rowIndex) {
        JTable valuesList = getMainTable();
        valuesList.requestFocus();
        valuesList.setEditingRow(rowIndex);
        valuesList.setRowSelectionInterval(rowIndex, rowIndex);
        valuesList.scrollRectToVisible(valuesList.getCellRect(rowIndex, 0, true));
    }

    /**
     * Does the same for a column, scrolling to that column's cell in row 0; the row selection is
     * left as it was.
     */
    private void selectAndSetEditingPointToColumn(final int columnIndex) {
        JTable valuesList = getMainTable();
        valuesList.requestFocus();
        valuesList.setEditingColumn(columnIndex);
        valuesList.setColumnSelectionInterval(columnIndex, columnIndex);
        valuesList.scrollRectToVisible(valuesList.getCellRect(0, columnIndex, true));
    }

    public static final String IMPORT_WIZ_TITLE = CoherenceConstants.gui_lutimport_LutImportWizard_Title;

    /**
     * For each column in the model, look up the constraint and if it is of the enumerated
     * value type, change the editor to be a combo box.
     */
    private void resetCellEditors() {
        // Relies on column model index i matching model column i, which holds because reordering
        // is disabled. Each column first gets a fresh text-field editor that starts editing on a
        // single click; an enumerated constraint then replaces it.
        for (int i = 0; i < fLookupTableModel.getColumnCount(); i++) {
            TableColumn col = fMainTable.getColumnModel().getColumn(i);
            PropertyPath pp = fLookupTableModel.getPropertyPathAt(i);
            OMSimpleClass clazz = fLookupTableModel.getSrcClass();


            DefaultCellEditor cellEditor = new DefaultCellEditor(new JTextField());
            cellEditor.setClickCountToStart(1);
            col.setCellEditor(cellEditor);

            // 4 selects the enumerated value constraints of the property
            Iterator iter = clazz.getConstraints(pp, OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT, true, true);
            // Without an enumerated constraint, the column uses the shared renderer that checks
            // values against the column's datatype.
            if (!iter.hasNext()) {
                col.setCellRenderer(fFreeValuesCellRenderer);
            }
            else {
                // Only the first enumerated constraint found is used; the assert below says no
                // second one is expected when assertions are enabled.
                final EnumeratedValueConstraint constraint = (EnumeratedValueConstraint) iter.next();
                JComboBox comboEditor = getComboBoxForConstraint(constraint);
                // Made editable so the user can also type values outside the enumeration; the
                // renderer below marks those as invalid.
                comboEditor.setEditable(true);
                DefaultCellEditor cellEditorCombo = new DefaultCellEditor(comboEditor);
                cellEditorCombo.setClickCountToStart(1);
                col.setCellEditor(cellEditorCombo);
                // The row height applies to the whole table, so every row is tall enough for the
                // combo; with several enumerated columns, the last one processed sets the height.
                getMainTable().setRowHeight(comboEditor.getPreferredSize().height);

                // values outside the enumeration are shown as invalid
                col.setCellRenderer(new TableCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                        // The free-values renderer sets the foreground on every call, so
                        // overriding it here for one invalid cell doesn't spill over onto other
                        // cells.
                        Component result = fFreeValuesCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                        // The check uses the constraint's own list, not the combo's items, so the
                        // combo's blank entry counts as valid only if that list contains it too.
                        if (!constraint.getEnumeratedValues().contains(value)) {
                            result.setForeground(UColor.invalid);
                        }

                        return result;
                    }
                });
            }
            assert !iter.hasNext();
        }
    }

    /**
     * Set in the constructor before the header is replaced, and required by fColumnHeaderRenderer,
     * which delegates all painting to it.
     */
    private TableCellRenderer fDefaultColumnHeaderRenderer;

    private final TableCellRenderer fColumnHeaderRenderer = new TableCellRenderer() {

        // Takes the default label and changes only its text. An invalid path is shown by its local
        // name plus "(Undefined)" in the invalid colour. A valid path is shown with an HTML
        // pattern in which the name is black, and the target type is black or, when the
        // admitted-target filter rejects the path's nested target class, the invalid colour.
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The cast assumes the default header renderer returns a JLabel.
            JLabel result = (JLabel) fDefaultColumnHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            PropertyPath prop = fLookupTableModel.getPropertyPathAt(column);
            if (!prop.isValid()) {
                // property with an invalid name
                result.setText(prop.getLocalName() + " (Undefined)");
                result.setForeground(UColor.invalid);
            }
            else {

                String propNameColor = UColor.toHtmlColorCode(UColor.black);
                String typeColor = propNameColor;

                if (!LookupTableConstraint.getFilterForAdmittedPropertyTargets(fDisplayedClass.getManager().getOntology()).accepts(prop.getTarget().getImmediatelyNestedClass())) {
                    typeColor = UColor.toHtmlColorCode(UColor.invalid);
                }
                // The order is name colour, name, type colour, formatted target, which is the
                // order the property-with-target pattern's arguments are filled in.
                String[] args = {
                                        propNameColor, prop.getLocalName(), typeColor,
                                        EditorUtil.toFormattedString(prop.getTarget())
                };

                String text = StringUtil.applyPattern(CoherenceConstants.ontology_stringformat_property_with_target_html, args);

                result.setText(text);
            }


            return result;
        }
    };

    /**
     * This is the default renderer, that we use for free values (those not part of an enumerated
     * value collection constraint.
     */
    private final DefaultTableCellRenderer fFreeValuesCellRenderer = new DefaultTableCellRenderer() {

        // Starts each cell in black. A non-empty value in a column whose target class passes the
        // admitted-target filter is checked by creating a new instance of the column's datatype
        // and calling readFrom with the text; any exception marks the cell invalid. Empty cells
        // and columns with rejected targets always stay black.
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            PropertyPath prop = fLookupTableModel.getPropertyPathAt(column);
            Datatype type = DatatypeManager.getTypeFor(prop.getTarget());

            String valText = (String) value;
            Color color = UColor.black;
            if (!valText.equals("") && LookupTableConstraint.getFilterForAdmittedPropertyTargets(fDisplayedClass.getManager().getOntology()).accepts(prop.getTarget().getImmediatelyNestedClass())) {
                try {
                    UInstance inst = type.newInstance(MemFactory.getInstance());
                    inst.readFrom(valText);
                } catch (Exception e) {
                    // invalid value
                    color = UColor.invalid;
                }
            }
            // Must be set on every call, because this single renderer component is reused to paint
            // every free-value cell.
            setForeground(color);
            return this;
        }

    };

    /**
     * Fills the combo with a blank "no value" entry followed by the constraint's values in list
     * order, and shows the blank entry as "<no value>". The box is returned non-editable, but
     * resetCellEditors makes it editable.
     */
    private static javax.swing.JComboBox getComboBoxForConstraint(EnumeratedValueConstraint constraint) {
        JComboBox cb = new JComboBox();
        List values = constraint.getEnumeratedValues();

        final String emptyString = "";
        cb.addItem(emptyString); // entry for "no value"
        Iterator valueIter = values.iterator();
        while (valueIter.hasNext()) {
            Object o = valueIter.next();
            cb.addItem(o);
        }

        cb.setRenderer(new DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // Compared by equals, so only the blank string added above gets the "<no value>"
                // text.
                if (value.equals(emptyString)) {
                    setText("<no value>");
                }
                return this;
            }
        });
        cb.setEditable(false);
        return cb;
    }
}
