/*
 * Shows the properties of the displayed class in a tree table in the top half of a vertical split
 * pane, and the business rules (constraints) for the selected property in a table in the bottom
 * half. The constructor builds the layout and then the focus order. Selecting a property row by
 * mouse, key or drag goes through updateLineChosen, which records the property as chosen in the
 * tree table model and then calls propertySelected. propertySelected refreshes the path labels,
 * the constraint table and the inverse field, then asks the project frame to re-evaluate actions.
 * Adding, editing and deleting properties go through dialogs and the shared tree table model,
 * while the split divider height is kept in static state shared by every instance.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.gui.FocusOrderer;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UConceptTextAreaTableCellRenderer;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.USplitPane;
import com.evdalio.gui.components.UTable;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.gui.components.UTree;
import com.evdalio.gui.treeTable.JTreeTable;
import com.evdalio.gui.treeTable.UConceptTreeTableRenderer;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.editor.dialogs.PostActionImpactDialog;
import com.evdalio.ontology.editor.dialogs.property.NewPropertyDialog;
import com.evdalio.ontology.editor.dialogs.property.PropertyVerificationExtensionPoint;
import com.evdalio.ontology.editor.events.ClassEditorRightClickListener;
import com.evdalio.ontology.editor.events.SymbolRightClickEvent;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.metamodel.lineage.gui.PropertySelector;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.OMPropertyGroupConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.ClassInformationDisplayer;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.UColor;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

/**
 * Displays the properties of a class and the business rules
 * that apply to the selected property.
 */
public class PropertiesTabDisplay extends ClassInformationDisplayer
        implements PropertySelector {
    // row height of the constraints table
    private final int INITIAL_ROWHEIGHT = 20;
    /**
     * Maximum size given to every property and constraint button, so the two vertical button
     * columns line up at one width.
     */
    public static final Dimension fButtonSize = new Dimension(71, 27);

    /**
     * Holds the right-click listeners as class/listener pairs; fireSymbolRightClickListener walks
     * these pairs.
     */
    private EventListenerList fRightClickListenerList =
            new EventListenerList();
    private JPanel fMainPnl = new JPanel();
    private final JLabel fClassNameLabel = new JLabel("Class.");
    /**
     * A read-only text field showing the selected property path, formatted relative to the
     * displayed class.
     */
    private final JTextField fPropertyPathLabel = new JTextField("PropertyPath");
    /**
     * Shows only the last property of the selected path, formatted relative to that property's own
     * source class.
     */
    private final JLabel fDescriptionPathLabel = new JLabel("PropertyPath");
    private JTreeTable fPropertiesTreeTable;
    private JTable fConstraintTbl;
    private final UTextArea fDescTxt = new UTextArea();
    /**
     * Title over the constraint table; in metamodel mode the title panel that holds it is hidden
     * and the tab title is used instead.
     */
    private final JLabel fConstraintLabelLabel = new JLabel(CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_BusinessRules);
    private JScrollPane fPropertiesScrollPane = null;
    private JScrollPane fConstraintsScrollPane = null;
    private final JLabel fDescriptionLbl =
            new JLabel(CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_PropertyDescriptionLabel);
    private final UButton fPropNewBtn = new UButton();
    private final UButton fPropEditBtn = new UButton();
    private final UButton fPropDeleteBtn = new UButton();
    private final UButton fConNewBtn = new UButton();
    private final UButton fConEditBtn = new UButton();
    private final UButton fConViewBtn = new UButton();
    private final UButton fConDeleteBtn = new UButton();

    /**
     * Shared by the tree table, the delete action and the add and edit callbacks; its "property
     * chosen" is the property that delete and edit act on.
     */
    private PropertiesTreeTableModel fPropertiesTreeTableModel;

    // these two indices are used to preserve the selections when
    // the selected class changes.
    private int fStoredSelectedPropertyIndex = 0;
    /**
     * Row indices saved by storeSelection and read by restoreSelection; -1 is saved when nothing
     * is selected.
     */
    private int fStoredSelectedConstraintIndex = 0;
    /**
     * Read-only field showing the inverse of the last property in the selected path; updateInverse
     * fills it.
     */
    private JTextField fInverseName;
    private JSplitPane fSplit;
    /**
     * True until the first refillData call, which is the only place the divider location is set
     * from the stored height.
     */
    private boolean fFirst = true;
    private JPanel fOuterConstraintBtnPnl;

    /**
     * Created only in metamodel mode and null otherwise, so every use checks for null first.
     */
    private PropertyConstraintTabPanel fConstraintTabPanel;

    private static final int INITIAL_HEIGHT = 325;

    /**
     * Static, so every tab display shares one remembered divider height; setCurrentHeight changes
     * it, and only for values other than -1.
     */
    private static int fPreviousHeight = INITIAL_HEIGHT;

    public PropertiesTabDisplay(ClassDisplay parent) {
        super(parent);
        // jbInit must run first, because orderFocus collects the tables and buttons that jbInit
        // creates or configures.
        jbInit();
        orderFocus();
    }

    public PropertyConstraintTabPanel getConstraintTabPanel()
    {
        return fConstraintTabPanel;
    }

    /**
     * Sets the first and last components for focus traversal into and out of this tab.
     */
    public JComponent getFirstFocusableComponent() {
        return fPropEditBtn;
    }

    public JComponent getLastFocusableComponent() {
        return fConEditBtn;
    }

    /**
     * Expands the parent of the path's tree node so the node gets a row, scrolls to it and selects
     * it in the tree. It then copies the tree's first selected row into the table's row selection,
     * so both stay in step, and refreshes the dependent views. The path is expected to be present
     * in the model, since the tree path returned for it is used without a check.
     */
    public void setSelectedPropertyPath(PropertyPath path) {
        TreePath tp = fPropertiesTreeTableModel.getTreePathFor(path);
        UTree tree = getPropertiesTable().getTree();
        tree.expandPath(tp.getParentPath());
        tree.scrollPathToVisible(tp);
        tree.setSelectionPath(tp);
        int[] rows = tree.getSelectionRows();
        if (rows != null) {
            getPropertiesTable().setRowSelectionInterval(rows[0], rows[0]);
        }
        propertySelected();
    }

    /**
     * Selects the constraint's row when the table model contains it, and leaves the selection
     * unchanged when the index is negative.
     */
    public void setSelectedConstraint(OMClassConstraint c) {
        ClassConstraintTableModel model = (ClassConstraintTableModel) fConstraintTbl.getModel();
        int index = model.getIndexOf(c);
        if (index >= 0)
        {
            fConstraintTbl.setRowSelectionInterval(index, index);
        }
        // A sub-property constraint whose super property is a single step from a lineage flavor
        // class also moves the metamodel constraint tab panel to that flavor and sub-property;
        // when the tab panel is absent this is skipped.
        if (c instanceof SubPropertyConstraint)
        {
            SubPropertyConstraint subPPCons = (SubPropertyConstraint) c;
            PropertyPath superProperty = subPPCons.getSuperProperty();
            if (superProperty.size() == 1)
            {
                OMSimpleClass lineageFlavor = superProperty.getFirst().getSourceClass();
                if (fConstraintTabPanel != null && LineageUtil.isLineageFlavor(lineageFlavor))
                {
                    PropertyPath memberPP = subPPCons.getSubProperty();
                    fConstraintTabPanel.select(lineageFlavor, memberPP);
                }
            }
        }
    }

    /**
     * Get the property path selected in the top
     * properties table. If no property is selected,
     * returns null.
     */
    public PropertyPath getSelectedPropertyPath() {
        TreePath path = getPropertiesTable().getTree().getSelectionPath();
        if (path == null) {
            return null;
        }
        // The root node is hidden, so a path of fewer than two nodes means no property row is
        // selected.
        if (path.getPathCount() < 2) {
            return null;
        }
        PropertyPath selectedPropertyPath = fPropertiesTreeTableModel.getSelectedPropertyPath(path);
        assert !selectedPropertyPath.isDiscarded() : "Using discarded PP";
        assert selectedPropertyPath.isSessionKosher();
        return selectedPropertyPath;
    }

    public void setSelectedProperty(OMFunction prop) {
        // A property not found in the model (-1) leaves the current row selection unchanged, but
        // the chosen property is still set by resizeAndRefreshPropertiesTable below.
        int index = fPropertiesTreeTableModel.getIndexOf(prop);
        if (index != -1) {
            getPropertiesTable().setRowSelectionInterval(index, index);
        }

        updateLineChosen();
        propertySelected();
        // Reselects the tree path from the root to the property and scrolls its row into view.
        resizeAndRefreshPropertiesTable(prop);
    }

    public OMSimpleClass getSelectedClass() {
        return getDisplayedClass();
    }

    /**
     * Like getSelectedClassConstraint, but also returns null for a constraint that is not session
     * kosher.
     */
    public OMClassConstraint getSelectedClassConstraintWrapper() {
        OMClassConstraint constraint = getSelectedClassConstraint();
        if (constraint == null || !constraint.isSessionKosher()) {
            return null;
        }
        return constraint;
    }

    public OMClassConstraint getSelectedClassConstraint() {
        int selectedRow = fConstraintTbl.getSelectedRow();

        // is there a selected row?
        if (selectedRow == -1) {
            return null;
        }
        ClassConstraintTableModel model = (ClassConstraintTableModel) fConstraintTbl.getModel();

        return model.getConstraint(selectedRow);
    }

    public boolean isConstraintSelected() {
        int selectedRow = fConstraintTbl.getSelectedRow();

        // is there a selected row?
        return selectedRow != -1;
    }

    public JTable getConstraintsTable() {
        return fConstraintTbl;
    }

    /**
     * -1 means no height is known, so the stored value is kept; for example, setCurrentHeight(-1)
     * leaves the height at 325 if nothing else has changed it.
     */
    public static void setCurrentHeight(int previousHeight) {
        if (previousHeight != -1) {
            fPreviousHeight = previousHeight;
        }
    }

    public static int getPreviousHeight() {
        return fPreviousHeight;
    }

    /**
     * Builds the constraint table on a model that starts with no property or class. It sets the
     * column widths and adds the listeners that keep the project frame's actions and metamodel
     * selection in step with the selected row.
     */
    private JScrollPane createConstraintsTable() {
        // create the constraints table
        final ClassConstraintTableModel model = new ClassConstraintTableModel(null, null);
        fConstraintTbl = new UTable(model, "ConstraintTable");
        TableCellRenderer renderer = new UConceptTextAreaTableCellRenderer();
        int numberOfColumns = fConstraintTbl.getColumnCount();
        // Each column gets the same text-area renderer, looked up through its header name.
        for (int i = 0; i < numberOfColumns; i++) {
            String colName = fConstraintTbl.getColumnName(i);
            fConstraintTbl.getColumn(colName).setCellRenderer(renderer);
        }

        // The label is tied to the table here, because the matching call in jbInit runs before
        // this table exists.
        fConstraintLabelLabel.setLabelFor(fConstraintTbl);

        fConstraintTbl.setRowHeight(INITIAL_ROWHEIGHT);
        fConstraintTbl.setShowGrid(false);
        fConstraintTbl.setBackground(Color.white);

        fConstraintTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        TableColumnModel columns = fConstraintTbl.getColumnModel();
        // Columns 0 and 2 are narrow, and column 1 takes the rest of the current total width; for
        // a total of 225 the widths are 20, 185 and 20. The code expects at least three columns.
        int totalWidth = columns.getTotalColumnWidth();
        columns.getColumn(0).setPreferredWidth(20);
        columns.getColumn(2).setPreferredWidth(20);
        columns.getColumn(1).setPreferredWidth(totalWidth - 40);

        fConstraintsScrollPane = new JScrollPane(fConstraintTbl);
        fConstraintsScrollPane.getViewport().setBackground(Color.white);

        fConstraintTbl.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // Actions are re-evaluated before the double-click check, so the Edit and
                        // View buttons' enabled state matches the row just clicked. A double click
                        // opens Edit when it is allowed and falls back to View.
                        getProjectFrame().reevaluateActions();
                        getProjectFrame().metaModeledSelected(getSelectedClassConstraint());
                        if (e.getClickCount() == 2) {
                            if (fConEditBtn.isEnabled()) {
                                fConEditBtn.doClick();
                            } else if (fConViewBtn.isEnabled()) {
                                fConViewBtn.doClick();
                            }
                        }
                    }
                });
        fConstraintTbl.addKeyListener(
                new KeyAdapter() {
                    // Keyboard navigation changes the selected row, so the metamodel selection and
                    // the action states are updated on each key release.
                    public void keyReleased(KeyEvent e) {
                        getProjectFrame().metaModeledSelected(getSelectedClassConstraint());
                        getProjectFrame().reevaluateActions();
                    }
                });
        // Dragging across rows changes the selection too.
        fConstraintTbl.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                getProjectFrame().reevaluateActions();
            }
        });

        // keep tooltips on the constraints steady
        GuiUtil.setSteadyTooltipMode(fConstraintTbl);

        return fConstraintsScrollPane;
    }

    /**
     * Removes the selected constraint and moves the selection to the row above it, or to row 0
     * when the first row was removed and rows remain; deleting row 3 selects row 2. It then
     * repaints the properties tree, reselects the property row recorded beforehand and, when no
     * constraint row is left, sends focus to the properties table.
     */
    public void onDeleteConstraint() throws ExtendedException {
        ClassConstraintTableModel model = (ClassConstraintTableModel) getConstraintsTable().getModel();
        // Both rows are read before the removal, because removing and refreshing change what is
        // selected.
        int selectedConstraintRow = fConstraintTbl.getSelectedRow();
        int selectedPropertyRow = getPropertiesTable().getSelectedRow();

        model.removeConstraint(selectedConstraintRow);

        if (selectedConstraintRow > 0) {
            getConstraintsTable().setRowSelectionInterval(selectedConstraintRow - 1, selectedConstraintRow - 1);
        } else if (model.getRowCount() > 0) {
            getConstraintsTable().setRowSelectionInterval(0, 0);
        }

        // The property tree is refreshed because its rows can show constraint-related state that
        // the removal changes.
        getPropertiesTable().getTree().treeDidChange();
        getPropertiesTable().getTree().updateUI();
        getPropertiesTable().updateUI();

        getPropertiesTable().setRowSelectionInterval(selectedPropertyRow, selectedPropertyRow);

        if (getConstraintsTable().getSelectedRow() == -1) {
            getPropertiesTable().requestFocus();
            getPropertiesTable().repaint();
        }

        getProjectFrame().reevaluateActions();
    }

    /**
     * Builds the properties tree table on a model for the displayed class. It sets renderers and
     * column widths and adds the listeners that turn clicks, keys, drags and popup triggers into
     * property selection and right-click events.
     */
    private JScrollPane createPropertiesTable() {
        // make properties table which is a tree table model
        fPropertiesTreeTableModel = new PropertiesTreeTableModel(getDisplayedClass());
        fPropertiesTreeTable = new JTreeTable(fPropertiesTreeTableModel) {
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                // a null event means the whole structure changed, so rebuild the column setup
                if (e == null) {
                    initColumnModels();
                }
            }
        };
        fPropertiesTreeTable.getTree().setExpandsSelectedPaths(true);
        if (PropertiesTreeTableModel.isShowUserDefinedOrdering()) {
            // With user-defined ordering on, rows are sorted by column 4, ascending.
            fPropertiesTreeTable.sortByColumn(4, true);
        }

        // Get the default cell renderer
        UConceptTreeTableRenderer treeTableRenderer = new UConceptTreeTableRenderer(fPropertiesTreeTable, fPropertiesTreeTableModel);
        int numberOfColumns = fPropertiesTreeTable.getColumnCount();
        // Starts at column 1, because column 0 is the tree column, drawn by the tree's own
        // PropertiesTreeCellRenderer; column 2's renderer is replaced again in initColumnModels.
        for (int i = 1; i < numberOfColumns; i++) {
            String colName = fPropertiesTreeTable.getColumnName(i);
            fPropertiesTreeTable.getColumn(colName).setCellRenderer(treeTableRenderer);
        }

        fPropertiesTreeTable.setRowHeight(25);
        fPropertiesTreeTable.getTree().setRootVisible(false);
        fPropertiesTreeTable.setShowGrid(false);
        fPropertiesTreeTable.setBackground(Color.white);
        fPropertiesTreeTable.getTree().setCellRenderer(new PropertiesTreeCellRenderer());

        fPropertiesTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        initColumnModels();

        fPropertiesTreeTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                updateLineChosen();

                // Clicks on blank space leave no selected path, so nothing is forwarded.
                PropertyPath selectedPropertyPath = getSelectedPropertyPath();
                if (selectedPropertyPath == null) {
                    return;
                }
                getProjectFrame().metaModeledSelected(selectedPropertyPath.getLast());

                if (e.getClickCount() == 2) {
                    if (fPropEditBtn.isEnabled()) {
                        // A double click on the tree column (0) is left to the tree, for expanding
                        // and collapsing; a double click on any other column opens the edit dialog
                        // when editing is allowed.
                        int column = fPropertiesTreeTable.getColumnModel().getColumnIndexAtX(e.getX());
                        // if the column is not the main one then click
                        // Edit Property Button
                        if (column != 0) {
                            fPropEditBtn.doClick();
                        }
                    }
                }

            }

            // a trigger that comes with the press goes the way of the release, as in PopupListener
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    mouseReleased(e);
                }
            }

            public void mouseReleased(MouseEvent e) {
                // The popup trigger comes with the release on some platforms, with the press on
                // others.
                if (e.isPopupTrigger()) {
                    // Figure out what column was clicked and pass the class
                    // shown there on to the context menu listeners
                    int row = fPropertiesTreeTable.rowAtPoint(e.getPoint());
                    if (row == -1) {
                        fireSymbolRightClickListener(e, null);
                        return;
                    }
                    int column = fPropertiesTreeTable.getColumnModel().getColumnIndexAtX(e.getX());
                    String columnName = fPropertiesTreeTable.getColumnName(column);
                    // The row and column under the pointer are selected first, so the listeners
                    // and getSelectedPropertyPath see the row that was clicked.
                    fPropertiesTreeTable.setColumnSelectionInterval(column, column);
                    fPropertiesTreeTable.setRowSelectionInterval(row, row);
                    updateLineChosen();
                    PropertiesTreeTableModel model = fPropertiesTreeTableModel;
                    // The type column passes the class nested in the chosen property's target, the
                    // source column passes the property's source class, and any other column
                    // passes no class.
                    if (columnName.equals(PropertiesTreeTableModel.TYPE_COL)) {
                        OMClass c = model.getPropertyChosen().getTarget().getImmediatelyNestedClass();
                        fireSymbolRightClickListener(e, c);
                    } else if (columnName.equals(PropertiesTreeTableModel.FROM_COL)) {
                        OMClass c = model.getPropertyChosen().getSourceClass();
                        fireSymbolRightClickListener(e, c);
                    } else {
                        fireSymbolRightClickListener(e, null);
                    }
                }
            }


        });

        fPropertiesTreeTable.addKeyListener(
                new KeyAdapter() {
                    public void keyReleased(KeyEvent e) {
                        // Key releases update the metamodel selection only when a property path is
                        // selected.
                        PropertyPath selectedPropertyPath = getSelectedPropertyPath();
                        if (selectedPropertyPath == null) {
                            return;
                        }
                        getProjectFrame().metaModeledSelected(selectedPropertyPath.getLast());

                        updateLineChosen();
                    }
                });

        fPropertiesTreeTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                updateLineChosen();
            }
        });

        fPropertiesScrollPane = new JScrollPane(fPropertiesTreeTable);
        fPropertiesScrollPane.getViewport().setBackground(Color.white);

        return fPropertiesScrollPane;
    }

    /**
     * Returns early when the tree table field is not assigned yet, as when tableChanged runs
     * before the constructor call in createPropertiesTable has returned.
     */
    private void initColumnModels() {
        if (fPropertiesTreeTable == null) {
            return;
        }

        // custom renderer for the type column
        TableColumn typeColumn = fPropertiesTreeTable.getColumnModel().getColumn(2);
        // Replaces the renderer of column 2, the type column, on every call, because the column
        // objects are rebuilt after a structure change.
        typeColumn.setCellRenderer(new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent
                    (JTable table, Object value, boolean isSelected,
                     boolean hasFocus, int row, int column) {
                // Only set the text if the value is a container class
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                // Values that are not container classes keep the default text and colours from the
                // superclass call.
                if (!(value instanceof ContainerClass)) {
                    return this;
                }
                assert (value instanceof ContainerClass);
                ContainerClass cc = (ContainerClass) value;
                // A container class is shown as its innermost nested simple class.
                setText(EditorUtil.toFormattedString(cc.getBottomNestedSimpleClass()));

                // An invalid type is drawn in the invalid colour, with a tooltip when the cause is
                // conflicting inherited type restrictions. A valid type resets the colour and
                // tooltip, because this renderer component is reused for every cell in the column.
                if (!cc.isValid()) {
                    setForeground(UColor.invalid);
                    if (cc.hasTypeRestrictionConflicts()) {
                        setToolTipText(CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_type_tooltip_conflictingInheritedTypeRestrictions);
                    }
                } else {
                    setForeground(UColor.black);
                    setToolTipText("");
                }
                return this;
            }
        });

        TableColumnModel columns = fPropertiesTreeTable.getColumnModel();
        int totalWidth = columns.getTotalColumnWidth();

        // the first column gets two fifths of the width,
        // columns 2 and 3 get one fifth each.
        int unit = totalWidth / 5;

        columns.getColumn(0).setPreferredWidth((unit * 2) - 6); // take out the 6 pixels for the scrollbar

        String cardName = fPropertiesTreeTable.getColumnName(1);
        Font f = fPropertiesTreeTable.getTableHeader().getFont();
        FontMetrics fm = fPropertiesTreeTable.getTableHeader().getFontMetrics(f);
        // The cardinality column is sized from its header text in the header font; a 60-pixel
        // header gives a preferred width of 64 and a maximum of 260.
        int cardWidth = fm.stringWidth(cardName);

        // add 4 for the left/right margins
        columns.getColumn(1).setPreferredWidth(cardWidth + 4);
        // allow the column to grow up to 200 beyond the width of the header
        columns.getColumn(1).setMaxWidth(cardWidth + 200);
        columns.getColumn(3).setPreferredWidth(unit);
        columns.getColumn(2).setPreferredWidth(unit);
    }

    /**
     * Updates the path labels, the constraint rows and the inverse field for the current
     * selection. Actions are re-evaluated last, so they see the newly filled and selected
     * constraint table.
     */
    public void propertySelected() {
        // update the Static Labels
        setPropertyPathLabels();

        // set the data for the table
        refillConstraintsTable();

        // update the inverse
        updateInverse();

        getProjectFrame().reevaluateActions();
    }

    private void updateInverse() {
        PropertyPath propPath = getSelectedPropertyPath();
        // The colour is reset first, because the previous property may have left the field in the
        // invalid colour.
        fInverseName.setForeground(UColor.black);
        if (propPath == null) {
            fInverseName.setText("         ");
            return;
        }

        OMFunction last = propPath.getLast();
        OMFunction inverse = (OMFunction) last.getInverse();
        if (inverse == null) {
            fInverseName.setText(CoherenceConstants.no_value_string);
            return;
        }

        // A single-step path starting at the displayed class gets the short formatted inverse
        // name. Any other path gets the full name, with namespaces when the editor options ask for
        // them, passed through Stringifier's handling for deleted concepts.
        if (propPath.getFirst().getSourceClass().equals(getDisplayedClass())
                && propPath.size() == 1) {
            fInverseName.setText(EditorUtil.toFormattedString(inverse));
        } else {
            boolean fullNames = Editor.getOptions().getDisplayNameSpaces();
            fInverseName.setText(new Stringifier(fullNames).handleDeletedConcept(inverse, inverse.getFullName(fullNames)));
        }

        if (!inverse.isValid()) {
            fInverseName.setForeground(UColor.invalid);
        }
    }

    /**
     * Fills the class label and the two path labels from the current selection. The displayed
     * class must be non-null, because its name is always read. With nothing selected, both path
     * labels are cleared.
     */
    private void setPropertyPathLabels() {
        // get the selected objects
        OMSimpleClass selectedClass = getSelectedClass();
        PropertyPath propPath = getSelectedPropertyPath();
        fClassNameLabel.setText(selectedClass.getName() + ".");

        // has a property been selected to set labels to?
        if (PropertyPath.isEmpty(propPath) == false) {
            String propertyName =
                EditorUtil.toFormattedString(propPath, selectedClass);
            fPropertyPathLabel.setText(propertyName);

            // Get the source class for the selected property
            // if propPath.size is 1 (ie/ the property is selected in this class) then
            // return the source class of the last property (this is propPath.getLast().getSourceClass()).
            // If propPath.size > 1 then find the direct property (last element minus 1 of the property path and
            // return the target of this.  This is the source for the last one.
            OMSimpleClass srcOfLast = null;
            // For a path a.b.c (size 3), the direct property at index 1 (b) is used, and its
            // simple target is the source class of c. When that target is null, or the path has
            // one step, the last property's own source class is used instead.
            if (propPath.size() > 1) {
                srcOfLast = propPath.getDirectProperty(propPath.size() - 2).getSimpleTargetOf();
            }
            if (srcOfLast == null) {
                srcOfLast = propPath.getLast().getSourceClass();
            }
            String omfunctionName = EditorUtil.toFormattedString(propPath.getLast(), srcOfLast);
            fDescriptionPathLabel.setText(omfunctionName);
        } else {
            fPropertyPathLabel.setText(null);
            fDescriptionPathLabel.setText(null);
        }
    }

    /**
     * Adds the new constraint to the table only when it is among the constraints reported for the
     * currently selected property path. The search stops at the first equal constraint. When the
     * model returns a row index, that row is selected and scrolled into view.
     */
    public void constraintAdded(OMClassConstraint constraint) {
        // if constraint is on the selected property then update the constraint table
        boolean selectedPropertyHasConstraint = false;
        PropertyPath selectedProp = getSelectedPropertyPath();
        OMSimpleClass selectedClass = getSelectedClass();
        Iterator iter = selectedClass.getConstraints(selectedProp, true);

        while (iter.hasNext() && !selectedPropertyHasConstraint) {
            OMClassConstraint next = (OMClassConstraint) iter.next();
            // Look to see if the constraint is the same
            if (constraint.equals(next)) {
                selectedPropertyHasConstraint = true;
            }
        }

        // Add a part to the constraints model where applicable
        if (selectedPropertyHasConstraint == true) {
            ClassConstraintTableModel model = (ClassConstraintTableModel) getConstraintsTable().getModel();
            int indexOfConstraint = model.addConstraint(constraint);
            if (indexOfConstraint != -1) {
                getConstraintsTable().setRowSelectionInterval(indexOfConstraint, indexOfConstraint);
                getProjectFrame().reevaluateActions();
            }
            fConstraintTbl.scrollRectToVisible(fConstraintTbl.getCellRect(indexOfConstraint, 1, true));
        }
    }

    /**
     * Scrolls up to the first property in the Properties table.
     */
    public void scrollPropToFirst() {
        if (getPropertiesTable().getRowCount() > 0) {
            getPropertiesTable().scrollRectToVisible(getPropertiesTable().getCellRect(0, 0, true));
        }
    }

    /**
     * Fill the data for the constraints table.
     * Insert all the Constraints this property applies to.
     */
    public void refillConstraintsTable() {
        try {
            PropertyPath prop = getSelectedPropertyPath();
            if (prop != null) {
                ClassConstraintTableModel model = (ClassConstraintTableModel) fConstraintTbl.getModel();
                model.reinit(prop, getSelectedClass());

                // is there a row in the constraints table? If so then select it.
                int rowCount = fConstraintTbl.getModel().getRowCount();
                if (rowCount > 0) {
                    fConstraintTbl.setRowSelectionInterval(0, 0);
                    getProjectFrame().reevaluateActions();
                }
            } else {
                fillEmptyConstraintTable();
            }
        } catch (Exception e) {
            fillEmptyConstraintTable();
        }
    }

    @Override
    public void storeSelection() {
        fStoredSelectedConstraintIndex = getConstraintsTable().getSelectedRow();

        fStoredSelectedPropertyIndex = getPropertiesTable().getSelectedRow();
    }

    @Override
    public void restoreSelection() {
        // take both before they change
        int local_storedConstraintIndex = fStoredSelectedConstraintIndex;
        int local_storedPropertyIndex = fStoredSelectedPropertyIndex;

        // select the property selected that was selected for the previous class
        int currentPropertiesTableSize = getPropertiesTable().getModel().getRowCount();
        // With no property rows there is nothing to restore. A stored row past the end, for
        // example row 5 when only 3 rows exist, falls back to row 0. A stored -1 selects nothing.
        if (currentPropertiesTableSize == 0) {
            // no properties so do nothing
            return;
        } else if (currentPropertiesTableSize <= local_storedPropertyIndex) {
            // if the stored property row no longer exists then select the
            // first row
            if (currentPropertiesTableSize > 0) {
                getPropertiesTable().setRowSelectionInterval(0, 0);
                propertySelected();
            }
        } else {
            if (local_storedPropertyIndex >= 0) {
                getPropertiesTable().setRowSelectionInterval(local_storedPropertyIndex, local_storedPropertyIndex);
                propertySelected();

                // if the stored constraint row no longer exists then select the
                // first row
                int currentConstraintTableSize = getConstraintsTable().getModel().getRowCount();
                if (currentConstraintTableSize <= local_storedConstraintIndex) {
                    if (currentConstraintTableSize > 0) {
                        getConstraintsTable().setRowSelectionInterval(0, 0);
                    }
                } else {
                    if (local_storedConstraintIndex >= 0) {
                        getConstraintsTable().setRowSelectionInterval(local_storedConstraintIndex, local_storedConstraintIndex);
                    }
                }
            }
        }
        updateLineChosen();
    }

    private void setDescriptionText(String descText) {
        fDescTxt.setText(descText);
    }

    @Override
    public JComponent getComponent() {
        return fMainPnl;
    }

    public JTreeTable getPropertiesTable() {
        return fPropertiesTreeTable;
    }

    public UButton getPropertiesDeleteButton() {
        return fPropDeleteBtn;
    }

    public UButton getConstDeleteButton() {
        return fConDeleteBtn;
    }

    @Override
    public void refillData() {
        // On the first call only, the divider is placed at the shared remembered height.
        if (fFirst) {
            if (getPreviousHeight() != INITIAL_HEIGHT) {
                fSplit.setDividerLocation(getPreviousHeight());
            } else {
                fSplit.setDividerLocation(INITIAL_HEIGHT);
            }
            fFirst = false;
        }

        // clear all the models
        fPropertiesTreeTable.removeAll();
        fDescTxt.setText("");

        // refill the properties table
        Object oldRoot = fPropertiesTreeTableModel.getRoot();
        fPropertiesTreeTableModel.setData(getDisplayedClass());
        fPropertiesTreeTableModel.fireTreeStructureChanged(oldRoot);
        fPropertiesTreeTable.getTree().treeDidChange();
        fPropertiesTreeTable.getTree().updateUI();
        fPropertiesTreeTable.updateUI();

        // For a live displayed class, the first row is selected and the rest of the tab is
        // refreshed on the event queue, after the events posted above have been handled; a
        // discarded or null class leaves the table unselected.
        if (getDisplayedClass() != null && !getDisplayedClass().isDiscarded()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    selectFirstRowProperty();
                    propertySelected();
                    if ( fConstraintTabPanel != null )
                    {
                        fConstraintTabPanel.update();
                    }
                }
            });
        }
    }

    private void selectFirstRowProperty() {
        JTreeTable treeTable = getPropertiesTable();
        // A root that is not a leaf has at least one property. Row 0 is selected in both the table
        // and the tree so that the two agree. A node with no function returns early, before
        // actions are re-evaluated.
        if (!fPropertiesTreeTableModel.isLeaf(fPropertiesTreeTableModel.getRoot())) {
            treeTable.setRowSelectionInterval(0, 0);
            treeTable.getTree().setSelectionInterval(0, 0);
            Object node = getPropertiesTable().getTree().getSelectionPath().getLastPathComponent();
            OMFunction selectedProp = PropertiesTreeTableModel.getFunctionFromTreeElement(node);
            if (selectedProp == null) {
                return;
            }
            fPropertiesTreeTableModel.setPropertyChosen(selectedProp);
            setDescriptionText(selectedProp.getDescription());
        } else {
            getPropertiesTable().getTree().setSelectionPath(null);
        }
        getProjectFrame().reevaluateActions();
    }

    /**
     * Resets the constraint model with no property path, so it shows no rows for the displayed
     * class.
     */
    private void fillEmptyConstraintTable() {
        ClassConstraintTableModel model = (ClassConstraintTableModel) fConstraintTbl.getModel();
        model.reinit(null, getDisplayedClass());
    }


    /**
     * Builds the layout. The top half holds the class and property path row with the inverse
     * field, the properties table, and the description area. The bottom half holds the constraint
     * title, the table and its button column. In metamodel mode the constraint panel becomes the
     * first tab of the constraint tab panel's tabbed pane. Both halves go into the split pane.
     */
    private void jbInit() {

        JPanel bottomPnl = new JPanel(new BorderLayout());
        JPanel topPnl = new JPanel(new BorderLayout());

        fMainPnl.setLayout(new BorderLayout());
        JPanel constraintPnl = new JPanel(new BorderLayout());

        // Several panels override getInsets to return fixed padding, instead of using borders.
        JPanel descriptionPnl = new JPanel(new BorderLayout(0, 3)) {
            private final Insets fInsets = new Insets(0, 12, 11, 12);

            public Insets getInsets() {
                return fInsets;
            }
        };

        JPanel fConstraintTblPnl = new JPanel(new BorderLayout()) {
            private final Insets fInsets = new Insets(0, 12, 12, 12);

            public Insets getInsets() {
                return fInsets;
            }
        };


        fDescTxt.setToolTipText("");

        String defDescText = CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_DefaultDescriptionText;
        fDescTxt.setText(defDescText);
        fDescTxt.setBackground(descriptionPnl.getBackground());
        fDescTxt.setEditable(false);
        // The description is read-only, two rows high and shares its panel's background, so it
        // reads as a label.
        fDescTxt.setRows(2);

        JPanel propTablePnl = new JPanel(new BorderLayout(5, 5)) {
            private final Insets fInsets = new Insets(12, 12, 12, 12);

            public Insets getInsets() {
                return fInsets;
            }
        };
        propTablePnl.setBackground(fMainPnl.getBackground());

        final JPanel fConstraintTitlePnl = new JPanel(new BorderLayout()) {
            private final Insets fInsets = new Insets(0, 12, 6, 12);

            public Insets getInsets() {
                return fInsets;
            }
        };

        fConstraintLabelLabel.setDisplayedMnemonic('c');
        fConstraintLabelLabel.setLabelFor(fConstraintTbl);

        fDescriptionLbl.setToolTipText("");

        JPanel fDescriptionLblPnl = new JPanel(new BorderLayout()) {
            public Insets getInsets() {
                return new Insets(0, 0, 3, 0);
            }
        };

        // button shown in properties table
        configureButton(fPropNewBtn, "insertProperty", ButtonLabelCreator.New(), CoherenceConstants.gui_ButtonLabelCreator_NewMnemonic);
        configureButton(fPropEditBtn, "EditPropertyAction", ButtonLabelCreator.Edit(), ButtonLabelCreator.EditMnemonic());
        configureButton(fPropDeleteBtn, "DeletePropertyAction", ButtonLabelCreator.Delete(), ButtonLabelCreator.DeleteMnemonic());

        // buttons shown in the Business Rules grid
        fConNewBtn.addActionListener(ActionManager.getInstance().getAction("insertConstraintAction"));
        fConNewBtn.setText(ButtonLabelCreator.New());
        fConNewBtn.setMaximumSize(fButtonSize);

        fConEditBtn.addActionListener(ActionManager.getInstance().getAction("editConstraintAction"));
        fConEditBtn.setMaximumSize(fButtonSize);
        fConEditBtn.setText(ButtonLabelCreator.Edit());
        fConEditBtn.setMnemonic('t');

        fConViewBtn.addActionListener(ActionManager.getInstance().getAction("viewConstraintAction"));
        fConViewBtn.setMaximumSize(fButtonSize);
        fConViewBtn.setText(ButtonLabelCreator.View());

        fConDeleteBtn.addActionListener(ActionManager.getInstance().getAction("deleteConstraintAction"));
        fConDeleteBtn.setText(ButtonLabelCreator.Delete());
        fConDeleteBtn.setMaximumSize(fButtonSize);

        // layout the buttons on the Properties tab in verticle
        Box propBtnPnl = Box.createVerticalBox();

        propBtnPnl.add(fPropNewBtn, null);
        propBtnPnl.add(Box.createVerticalStrut(5));
        propBtnPnl.add(fPropEditBtn, null);
        propBtnPnl.add(Box.createVerticalStrut(5));
        propBtnPnl.add(fPropDeleteBtn, null);

        JPanel outerPropBtnPnl = new JPanel() {
            public Insets getInsets() {
                return new Insets(8, -4, -4, 6);
            }
        };

        outerPropBtnPnl.add(propBtnPnl, null);
        propTablePnl.add(createPropertiesTable(), "Center");
        topPnl.add(propTablePnl, "Center");
        topPnl.add(descriptionPnl, "South");

        fClassNameLabel.setIcon(CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_IconPath());

        JPanel propertyPathPanel = new JPanel(new BorderLayout()) {
            private final Insets fInsets = new Insets(12, 12, 0, 95);

            public Insets getInsets() {
                return fInsets;
            }
        };

        propertyPathPanel.add(fClassNameLabel, BorderLayout.WEST);

        fPropertyPathLabel.setEditable(false);
        fPropertyPathLabel.setBorder(BorderFactory.createLineBorder(UColor.border_line));
        Font nameTxtFont = fPropertyPathLabel.getFont();

        // A bold default font is switched to plain so the path reads like ordinary text; the same
        // is done for the description path label further down.
        if (nameTxtFont.isBold()) {
            Font newFont = nameTxtFont.deriveFont(Font.PLAIN);
            fPropertyPathLabel.setFont(newFont);
        }
        fPropertyPathLabel.setForeground(UColor.black);
        fPropertyPathLabel.setPreferredSize(new Dimension(10, 25));
        propertyPathPanel.add(fPropertyPathLabel, BorderLayout.CENTER);
        JPanel inversePanel = new JPanel(new BorderLayout(3, 0));
        inversePanel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        inversePanel.add(new JLabel(CoherenceConstants.propertiestab_PropertiesTabDisplay_Inverse_label), BorderLayout.WEST);
        fInverseName = new JTextField();
        fInverseName.setEditable(false);
        inversePanel.add(fInverseName, BorderLayout.CENTER);

        propertyPathPanel.add(inversePanel, BorderLayout.EAST);
        topPnl.add(propertyPathPanel, BorderLayout.NORTH);

        // title shown when not in metamodel mode
        fConstraintTitlePnl.add(fConstraintLabelLabel, "West");

        fOuterConstraintBtnPnl = new JPanel() {
            Insets fInsets = new Insets(-4, -4, 6, 5);

            public Insets getInsets() {
                return fInsets;
            }
        };

        JPanel constraintMainPanel = new JPanel(new BorderLayout());
        constraintMainPanel.add(fOuterConstraintBtnPnl, BorderLayout.EAST);
        constraintMainPanel.add(fConstraintTblPnl, BorderLayout.CENTER);
        constraintMainPanel.setMinimumSize(new Dimension(1, 1));
        fConstraintTblPnl.add(createConstraintsTable(), BorderLayout.CENTER);
        fConstraintTblPnl.setPreferredSize(new Dimension(1, 90));
        constraintPnl.add(constraintMainPanel, BorderLayout.CENTER);
        constraintPnl.add(fConstraintTitlePnl, BorderLayout.NORTH);

        // layout the buttons on the Business Rules tab
        Box constraintButtonPnl = Box.createVerticalBox();

        constraintButtonPnl.add(fConNewBtn, null);
        constraintButtonPnl.add(Box.createVerticalStrut(5));
        constraintButtonPnl.add(fConEditBtn, null);

        constraintButtonPnl.add(Box.createVerticalStrut(5));
        constraintButtonPnl.add(fConViewBtn, null);
        constraintButtonPnl.add(Box.createVerticalStrut(5));
        constraintButtonPnl.add(fConDeleteBtn, null);

        fOuterConstraintBtnPnl.add(constraintButtonPnl, BorderLayout.CENTER);
        descriptionPnl.add(new JScrollPane(fDescTxt), BorderLayout.CENTER);
        descriptionPnl.add(fDescriptionLblPnl, BorderLayout.NORTH);

        JPanel tmpPanel = new JPanel() {
            public Insets getInsets() {
                return new Insets(-5, -5, -5, 0);
            }
        };
        tmpPanel.add(fDescriptionLbl);
        fDescriptionLblPnl.add(tmpPanel, BorderLayout.WEST);

        Font descriptionPathTxtFont = fDescriptionPathLabel.getFont();
        if (descriptionPathTxtFont.isBold()) {
            Font newFont = descriptionPathTxtFont.deriveFont(Font.PLAIN);
            fDescriptionPathLabel.setFont(newFont);
        }
        fDescriptionPathLabel.setForeground(Color.black);
        fDescriptionLblPnl.add(fDescriptionPathLabel, BorderLayout.CENTER);

        JComponent bottomComp = constraintPnl;
        if (getParentClassDisplay().getAuthoringComponent().isMetamodelMode()) {
            fConstraintTabPanel = new PropertyConstraintTabPanel(this);

            JTabbedPane tabbedPane = fConstraintTabPanel.getTabbedPane();
            String brLabel = CoherenceConstants.ontology_editor_classeditor_PropertiesTabDisplay_BusinessRules;
            // A trailing colon is removed for the tab title, so a label such as "Rules:" becomes
            // "Rules".
            if (brLabel.endsWith(":")) {
                brLabel = brLabel.substring(0, brLabel.length() - 1);
            }
            tabbedPane.insertTab(brLabel, null, constraintPnl, brLabel, 0);

            // The tab title replaces the separate title panel, so the title panel is hidden.
            fConstraintTitlePnl.setVisible(false);
            bottomComp = tabbedPane;
        }

        bottomPnl.add(bottomComp, BorderLayout.CENTER);

        fSplit = new USplitPane(JSplitPane.VERTICAL_SPLIT);
        fMainPnl.add(fSplit, BorderLayout.CENTER);

        fSplit.setTopComponent(topPnl);
        fSplit.setBottomComponent(bottomPnl);
    }

    /**
     * Ties the button to the named action and applies its label, mnemonic and shared maximum size.
     * The button starts disabled.
     */
    private void configureButton(JButton btn, String action, String text, char mnemonic) {
        btn.addActionListener(ActionManager.getInstance().getAction(action));
        btn.setText(text);
        btn.setMnemonic(mnemonic);
        btn.setMaximumSize(fButtonSize);
        btn.setEnabled(false);
    }

    private void orderFocus() {
        // Focus moves from the properties table through Edit, New and Delete, then to the
        // constraint table and its Edit, View, New and Delete buttons.
        List focusOrder = new ArrayList();
        focusOrder.add(fPropertiesTreeTable);
        focusOrder.add(fPropEditBtn);
        focusOrder.add(fPropNewBtn);
        focusOrder.add(fPropDeleteBtn);
        focusOrder.add(fConstraintTbl);
        focusOrder.add(fConEditBtn);
        focusOrder.add(fConViewBtn);
        focusOrder.add(fConNewBtn);
        focusOrder.add(fConDeleteBtn);

        FocusOrderer.enforceFocusOrder(focusOrder, false);
    }

    public void addSymbolRightClickListener(ClassEditorRightClickListener l) {
        fRightClickListenerList.add(ClassEditorRightClickListener.class, l);
    }

    public void removeSymbolRightClickListener(ClassEditorRightClickListener l) {
        fRightClickListenerList.remove(ClassEditorRightClickListener.class, l);
    }

    private void fireSymbolRightClickListener(MouseEvent mouseEvent, OMClass c) {

        // The event carries the last function of the selected path, or null when nothing is
        // selected, together with the class chosen for the clicked column.
        PropertyPath selectedPath = getSelectedPropertyPath();
        OMFunction selectedFunction = selectedPath == null ? null : selectedPath.getLast();
        SymbolRightClickEvent event =
                new SymbolRightClickEvent(this, c, selectedFunction, mouseEvent);

        Object[] listeners = fRightClickListenerList.getListenerList();
        // The listener array holds class/listener pairs, so it steps by two and reads the listener
        // at i+1; walking from the end notifies the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            ((ClassEditorRightClickListener) listeners[i + 1]).propertiesTabRightClicked(event);
        }
    }

    /**
     * Delete the selected property.
     */
    public void onDeleteProperty(ActionEvent evt) throws ExtendedException {
        OMFunction propertyToDelete = fPropertiesTreeTableModel.getPropertyChosen();
        if (propertyToDelete.isAttributePhantom() || propertyToDelete.isAttributePhantomInverse()) {
            int option = JOptionPane.showConfirmDialog(getProjectFrame(),
                    CoherenceConstants.com_evdalio_ontology_model_gui_classeditor_propertiestab_DeleteAttributePhantom,
                    CoherenceConstants.com_evdalio_ontology_model_gui_classeditor_propertiestab_DeleteAttributePhantomTitle,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
            if (option != JOptionPane.YES_OPTION) return;
        }
        int result = PostActionImpactDialog.confirm(propertyToDelete, new DeleteProperty(), evt);
        if (result != JOptionPane.OK_OPTION) {
            // keep the property selected when the delete is cancelled
            fPropertiesTreeTableModel.setPropertyChosen(propertyToDelete);
            setSelectedProperty(propertyToDelete);
            return;
        }

        setDescriptionText("");
        JTreeTable propTreeTable = getPropertiesTable();
        propTreeTable.repaint();
        propTreeTable.getTree().treeDidChange();
        propTreeTable.getTree().updateUI();
        selectPropertyAfterDelete();
        if (propTreeTable.getRowCount() > 0) {
            propTreeTable.setRowSelectionInterval(0, 0);
        }
        // With no property rows left in the inheritance view, the class is displayed again in the
        // authoring or metamodel component.
        if (propTreeTable.getRowCount() == 0 &&
                ProjectUtil.getMetaModelOrAuthoringComponent().isInheritanceView()) {
            ProjectUtil.getMetaModelOrAuthoringComponent().display(getSelectedClass());
        }
    }

    /**
     * Display the dialog for editing a new property.
     */
    public void onAddProperty() {
        // Opens the dialog for a new property, passing null as the property. The dialog reports
        // back through propertyAdded, and afterwards the chosen line is synced with the table
        // selection.
        AuthoringComponent authoring = getParentClassDisplay().getAuthoringComponent();
        NewPropertyDialog dialogBox = new NewPropertyDialog(authoring, getProjectFrame(), getDisplayedClass(), null);
        dialogBox.show();
        updateLineChosen(); // update the line selected
    }

    /**
     * Refresh all of the display.
     */
    @Override
    public void refresh() {
        super.refresh();

        getPropertiesTable().repaint();
        // Refreshes the description from the selected tree node, when a node is selected and it
        // holds a function.
        if (getPropertiesTable().getTree().getSelectionPath() != null) {

            Object node = getPropertiesTable().getTree().getSelectionPath().getLastPathComponent();
            OMFunction selectedProp = PropertiesTreeTableModel.getFunctionFromTreeElement(node);
            if (selectedProp != null) {
                setDescriptionText(selectedProp.getDescription());
            }
        }
    }

    /**
     * Copies the table's selected row into the model's chosen property and the description, then
     * refreshes through propertySelected. A selected row is taken to mean that the tree also has a
     * selection path. A node with no function changes nothing.
     */
    private void updateLineChosen() {
        int selectedRow = getPropertiesTable().getSelectedRow();
        if (selectedRow == -1) {
            return;
        }

        Object node = getPropertiesTable().getTree().getSelectionPath().getLastPathComponent();
        OMFunction selectedProp = PropertiesTreeTableModel.getFunctionFromTreeElement(node);
        if (selectedProp == null) {
            return;
        }

        fPropertiesTreeTableModel.setPropertyChosen(selectedProp);
        setDescriptionText(selectedProp.getDescription());
        propertySelected();
    }

    /**
     * Makes the property the chosen one and selects the two-node tree path from the root to it, so
     * only properties directly under the root are reached this way. It then scrolls the resulting
     * row into view.
     */
    private void resizeAndRefreshPropertiesTable(OMFunction prop) {
        PropertiesTreeTableModel pttModel = fPropertiesTreeTableModel;
        pttModel.setPropertyChosen(prop);
        Object rootClazz = pttModel.getRoot();
        Object[] pathNodes = null;
        try {
            pathNodes = new Object[]{
                rootClazz,
                pttModel.generatePropertyPathFromFunctionWithSrc(prop, (OMSimpleClass) rootClazz)};
        } catch (IncompatiblePropertyException e) {
            AssertionUtil.failOrLogError(e);
        }
        TreePath path = new TreePath(pathNodes);
        UTree tree = getPropertiesTable().getTree();
        tree.setSelectionPath(path);
        // adjust the scrolling
        int row = getPropertiesTable().getSelectedRow();
        Rectangle rect = getPropertiesTable().getCellRect(row, 0, true);
        getPropertiesTable().scrollRectToVisible(rect);
    }

    /**
     * Selects the first property after a deletion, gives the table focus, scrolls to the top and
     * refreshes the dependent views.
     */
    private void selectPropertyAfterDelete() {
        selectFirstRowProperty();
        getPropertiesTable().requestFocus();
        Rectangle rect = getPropertiesTable().getCellRect(0, 0, true);
        getPropertiesTable().scrollRectToVisible(rect);
        propertySelected();
    }

    /**
     * Stores the current divider location as the height of the pane.
     */
    public void setHeightOfPaneAsCurrent() {
        // Saves the divider location in the shared static height, so the next first refillData on
        // any tab display starts with it.
        setCurrentHeight(fSplit.getDividerLocation());
    }

    /**
     * The undoable action used by onDeleteProperty, through PostActionImpactDialog. Both methods
     * read the model's chosen property, so that property must be set before the dialog runs.
     */
    class DeleteProperty extends ProjectUndoableActionObject {
        @Override
        protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
            // The property being deleted is left out of the impacted concepts that are shown,
            // because it is the subject of the action rather than an impact of it.
            return new Filter() {
                public boolean accepts(Object concept) {
                    return concept != fPropertiesTreeTableModel.getPropertyChosen();
                }
            };
        }

        @Override
        protected boolean undoableActionPerformed(ActionEvent evt) {
            // Delete the property from the model
            OMFunction chosen = fPropertiesTreeTableModel.getPropertyChosen();
            info("DeleteProperty", "Deleting " + chosen);
            WorkSpace ws = getProjectController().getWorkSpace();
            // Removes the chosen property from the model through the workspace and always reports
            // success.
            fPropertiesTreeTableModel.removeProperty(ws, chosen);
            return true;
        }
    }

    /**
     * Logs the request and adds the property to the class currently shown in the model. A null
     * result returns false with nothing else changed. Otherwise it verifies the new property,
     * refreshes and selects its row, marks the workspace dirty and adds the property to the
     * authoring selection.
     */
    public boolean propertyAdded(PropertyInfo newPropInfo) throws ExtendedException {
        String msg = "Adding property : name(" +
                newPropInfo.getPropertyName() + "), target(" +
                newPropInfo.getTargetClass() + "), desc(" +
                newPropInfo.getDescription() + ")";
        ULog.getLogger("APPLICATION.action.AddProperty").info(msg);

        OMFunction prop = fPropertiesTreeTableModel.addProperty(getWorkSpace(), newPropInfo, fPropertiesTreeTableModel.getCurrentDisplayedClass());

        // only do the rest if a property could be created
        if (prop == null) {
            return false;
        }

        PropertyVerificationExtensionPoint.getInstance().verifyProperty(prop);

        setDescriptionText(prop.getDescription());
        getPropertiesTable().getTree().treeDidChange();
        getPropertiesTable().updateUI();
        resizeAndRefreshPropertiesTable(prop);
        getWorkSpace().incrementDirty(true);
        getParentClassDisplay().getAuthoringComponent().addSelection(prop);
        return true;
    }

    /**
     * Display the dialog for editing the property.
     */
    public void onEditProperty() {
        AuthoringComponent authoring = getParentClassDisplay().getAuthoringComponent();
        // The first property of the selected path is edited, so selecting a nested row edits the
        // top-level property it is reached through. A property path must be selected, since no
        // null check is made here.
        OMFunction prop = getSelectedPropertyPath().getFirst();
        // Phantom attribute properties, or their inverses, need a yes/no confirmation before the
        // edit dialog opens.
        if (prop.isAttributePhantom() || prop.isAttributePhantomInverse()) {
            int option = JOptionPane.showConfirmDialog(getProjectFrame(),
                    CoherenceConstants.com_evdalio_ontology_model_gui_classeditor_propertiestab_EditAttributePhantom,
                    CoherenceConstants.com_evdalio_ontology_model_gui_classeditor_propertiestab_EditAttributePhantomTitle,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
            if (option != JOptionPane.YES_OPTION) return;
        }
        NewPropertyDialog dialogBox = new NewPropertyDialog(authoring, getProjectFrame(), getDisplayedClass(), prop);
        dialogBox.show();
    }

    /**
     * Applies the edited information to the property through the model, refreshes the table and
     * description, verifies the property again, reselects its row and marks the workspace dirty.
     */
    public void propertyEdited(PropertyInfo newPropInfo, OMFunction property) throws ExtendedException {
        String msg = "Editing property " +
                newPropInfo.getPropertyName() + ": name(" +
                newPropInfo.getPropertyName() + "), target(" +
                newPropInfo.getTargetClass() + "), desc(" +
                newPropInfo.getDescription() + ")";
        ULog.getLogger("APPLICATION.action.EditProperty").info(msg);

        fPropertiesTreeTableModel.editSelectedPropertyInfo(getWorkSpace(), newPropInfo, property);
        getPropertiesTable().repaint();
        getPropertiesTable().requestFocus();
        setDescriptionText(newPropInfo.getDescription());
        OMFunction prop = fPropertiesTreeTableModel.getPropertyChosen(); // range/type restrictions might have changed so get again
        PropertyVerificationExtensionPoint.getInstance().verifyProperty(prop);
        // reselect the row that was edited rather than the first row.
        resizeAndRefreshPropertiesTable(prop);
        propertySelected();
        getWorkSpace().incrementDirty(true);
    }

    /**
     * Expands the tree so the properties constrained by business rules are visible. With all set,
     * every constraint of the displayed class is used; otherwise only those for the selected path
     * are used.
     */
    public void expandBusinessRules(boolean all) {
        PropertyPath pp = null;
        final PropertyPath selectedPropertyPath = getSelectedPropertyPath();
        Iterator iter;
        if (all) {
            iter = getDisplayedClass().getConstraints(true);
        } else {
            iter = getDisplayedClass().getConstraints(selectedPropertyPath, false);
        }

        boolean found = false;
        while (iter.hasNext()) {
            OMClassConstraint br = (OMClassConstraint) iter.next();

            // A property constraint uses its own property, a lookup table constraint uses the last
            // of its properties, and a property group constraint uses the first.
            if (br instanceof OMClassPropertyConstraint) {
                pp = ((OMClassPropertyConstraint) br).getProperty();
            } else if (br instanceof LookupTableConstraint) {
                Iterator it = br.getProperties().iterator();
                while (it.hasNext()) {
                    pp = (PropertyPath) it.next();
                }
            } else if (br instanceof OMPropertyGroupConstraint) {
                Iterator it = br.getProperties().iterator();
                pp = (PropertyPath) it.next();
            }

            // expand the tree so that the constrained property is visible
            TreePath treePath = fPropertiesTreeTableModel.getTreePathFor(pp);
            getPropertiesTable().getTree().expandPath(treePath.getParentPath());
            found = true;
        }
        // restore the property that was selected before expanding
        if (found) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            setSelectedPropertyPath(selectedPropertyPath);
                        }
                    });
        }
    }

}
