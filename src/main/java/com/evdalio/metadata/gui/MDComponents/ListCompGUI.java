/*
 * Builds a Swing list editor for the values of one metadata property: a one-column table of
 * values, with Select, Edit and Delete buttons, or a single View button in view-only mode. The
 * caller's collection is the live store. Each handler copies it with getListArr, changes the copy
 * or adds to the original, writes the result back, then calls updateGuiToMirrorInternalnstance to
 * rebuild the table model and reset the button states. Handlers that change the list select a row
 * again afterwards, because the refresh always moves the selection to row 0. Row selection and
 * focus changes are reported to the project frame as the currently selected MDObject, or as no
 * selection.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UButton;
import com.evdalio.metadata.gui.AddFloatingMDObjectAction;
import com.evdalio.metadata.gui.EditFloatingMDObjectAction;
import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class ListCompGUI {
    public static String DELIMITER = ";+;";

    /**
     * Always a DefaultTableModel, created by createTableModel; updateTableModelWithData casts to
     * that type.
     */
    private TableModel fTableModel;
    private boolean fEditable;
    private JButton fDeleteButton, fEditButton, fSelectOrCreateButton;
    private JTable fTable;
    private JPanel fMainPanel;
    /**
     * Caller-owned collection that is edited in place. Every change made here is visible to the
     * caller, and it is the source for every table refresh.
     */
    private Collection fGuiList;

    protected ContentSelectorAdapter fContentSelectorAdapter;
    /**
     * Data vector currently shown in the table (one single-element row per value)
     */
    private Vector fCurrentList;
    /**
     * Shared by every cell of the table and reconfigured on each render call.
     */
    private MDObjectCellRenderer fRenderer;
    /**
     * True only when the maximum cardinality is exactly 1. The table is then shown without a
     * scroll pane.
     */
    private boolean fSingleItem = false;
    private AbstractMDComp fOwner;

    private boolean fAllowEditWithDoppelganger = false;
    /**
     * Upper bound on the number of values. The Select button is enabled only while the list size
     * is below it.
     */
    public int fMaxCardinality;
    private boolean fAllowRepeat;
    private boolean fIsOnlyViewable;
    private MDObject fSourceMDObject;

    /**
     *
     * @param owner component whose MD value is used when rendering validity
     * @param editable <code>false</code> - don't render selector - just view - <code>true</code> selector
     * @param containerInstance the collection holding the list values - edited in place
     * @param contentSelectorAdapter the logic for selecting from a existing list, and editing non-MDObject values
     * @param metaPropertyPath the property path whose target determines cardinality and repetition
     * @param rows determines the height of the scrolled list when multiple entries are allowed
     * @param sourceMDObject MDObject that is the source MDObject to select for
     * @param isOnlyViewable <code>true</code> - only a view button is shown
     */
    public ListCompGUI(AbstractMDComp owner, boolean editable, Collection containerInstance,
                       ContentSelectorAdapter contentSelectorAdapter,
                       PropertyPath metaPropertyPath, int rows, MDObject sourceMDObject,
                       boolean isOnlyViewable) {

        assert owner != null;
        assert metaPropertyPath != null;
        assert containerInstance != null;
        assert contentSelectorAdapter != null;

        fSourceMDObject = sourceMDObject;
        fOwner = owner;
        // Cardinality and repetition are read once from the path's target, so later changes to the
        // property do not affect this instance.
        fMaxCardinality = metaPropertyPath.getTarget().getMaxCardinality();
        if (fMaxCardinality == 1) {
            fSingleItem = true;
        }
        fAllowRepeat = metaPropertyPath.getTarget().isRepetitionAllowed();

        fGuiList = containerInstance;
        fContentSelectorAdapter = contentSelectorAdapter;
        fIsOnlyViewable = isOnlyViewable;

        fEditButton = new UButton();
        fMainPanel = new JPanel(new BorderLayout(2, 0));

        // Holds the table, with 12 pixels of right padding so it keeps a gap from the button
        // column.
        JPanel leftPanel = new JPanel(new BorderLayout())
        {
            public Insets getInsets() // right padding
            {
                return new Insets(0, 0, 0, 12);
            }
        };
        JPanel rightPanel = new JPanel(new BorderLayout());
        Box bl = Box.createHorizontalBox();

        // In view-only mode the Delete and Select buttons are never created, so the code that
        // enables buttons must allow them to be null.
        if (fIsOnlyViewable == false) {
            fDeleteButton = new JButton();
            fSelectOrCreateButton = new JButton();

            configureButton(fSelectOrCreateButton, getSelectActionListener(fSourceMDObject),
                            "Select...", 's', CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_SelectIcon());
            configureButton(fDeleteButton, getDeleteActionListener(metaPropertyPath), "Delete...",
                            'd', CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_RemoveIcon());

            configureButton(fEditButton, getEditSelectedListener(metaPropertyPath), ButtonLabelCreator.Edit(), 'e',
                            CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_EditIcon());

            bl.add(fSelectOrCreateButton);
            bl.add(Box.createHorizontalStrut(2));
            bl.add(fEditButton);

            bl.add(Box.createHorizontalStrut(2));
            bl.add(fDeleteButton);
            // Gives the buttons one shared width so the vertical stack of icons lines up.
            GuiUtil.setToMaxWidth(
                    new Component[]{fSelectOrCreateButton, fDeleteButton, fEditButton});
        } else {
            configureButton(fEditButton, getEditSelectedListener(metaPropertyPath), ButtonLabelCreator.View(), 'e',
                            CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_EditIcon());

            bl.add(fEditButton);
            GuiUtil.setToMaxWidth(
                    new Component[]{fEditButton});
        }
        rightPanel.add(bl, BorderLayout.NORTH);

        fTable = new JTable();
        fTable.setFont( GuiUtil.getCoherenceFontPlain() );
        // A single-value property gets a one-row table fixed at 50x15 pixels instead of a
        // scrolling area.
        if (fSingleItem) {
            fTable.setPreferredSize(new Dimension(50, 15));
            fTable.setBorder(BorderFactory.createLineBorder(Color.gray));

            leftPanel.add(fTable, BorderLayout.NORTH);
        } else {
            JScrollPane scrollPane = new JScrollPane(fTable);
            scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
            scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

            // The visible height is rows times the row height. For example, 4 rows at a row height
            // of 16 gives a 64-pixel viewport.
            scrollPane.getViewport().
                    setPreferredSize(new Dimension(50, fTable.getRowHeight() * rows));

            leftPanel.add(scrollPane, BorderLayout.CENTER);
        }

        fEditable = editable;

        fMainPanel.add(leftPanel, BorderLayout.CENTER);
        // The button column is attached only when the list is editable, so a read-only list shows
        // only the table.
        if (fEditable) {
            fMainPanel.add(rightPanel, BorderLayout.EAST);
        } else {
            fTable.setBackground(fMainPanel.getBackground());
        }

        // Runs before the model is set; with no selected row the Edit button stays disabled.
        setEnableStateForButtons();

        // the table model is managed here to control refreshing
        this.createTableModel();
        fTable.setModel(fTableModel);

        fTable.setShowGrid(false);
        fTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fTable.setBackground(fEditable ? UColor.background : fMainPanel.getBackground());

        this.fRenderer = new MDObjectCellRenderer();
        // Registers the renderer for the class of column 0, which applies it to every cell of the
        // one-column table.
        fTable.setDefaultRenderer(fTable.getColumnClass(0), this.fRenderer);
        fTable.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                fRenderer.setForeground(UColor.CYAN);
            }

            public void focusLost(FocusEvent e) {
                fRenderer.setForeground(UColor.DARK_GRAY);
            }
        });
    }

    /////////////////////////////////////////////////////////////////
    // Event handlers below
    /////////////////////////////////////////////////////////////////

    protected ActionListener getEditSelectedListener(Property metaProperty) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Does nothing when no row is selected (index -1).
                int selectedIndex = getSelectedIndex();
                if (selectedIndex < 0) {
                    return;
                }

                ArrayList alst = getListArr();
                Object mdObj = alst.get(selectedIndex);
                assert mdObj != null;
                // MDObjects are edited in place through a dialog, so the list itself is left
                // unchanged.
                if (mdObj instanceof MDObject) {
                    MDObject orig = (MDObject) mdObj;
                    EditFloatingMDObjectAction editAction = new EditFloatingMDObjectAction(orig);
                    editAction.setDialogTitle(
                            CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_editMDObjectDialogName +
                            " " + metaProperty.getSimpleTargetOf().getName() +
                            " <" + orig.getRepresentation() + ">");

                    editAction.actionPerformed(e);
                }
                else // could be any list content !
                {
                    // Values of any other kind are replaced with whatever the adapter returns; a
                    // null return cancels the edit.
                    Object c = fContentSelectorAdapter.selectContent(mdObj, null, null);
                    if (c == null) {
                        return;
                    }

                    /**
                     * If the user selected the same value - then nothing to do
                     */
                    if (c != mdObj) {
                        // The generic Collection has no indexed set, so the list is rebuilt from
                        // an indexed copy in its iteration order.
                        ArrayList alst2 = getListArr();
                        alst2.set(selectedIndex, c);

                        fGuiList.clear();
                        fGuiList.addAll(alst2);

                        updateGuiToMirrorInternalnstance();

                        // Selects the edited row again, because the refresh moved the selection to
                        // row 0.
                        setSelectedIndex(selectedIndex);
                    }
                }
            }
        };
    }

    private ActionListener getCreateActionListener(final PropertyPath metaPropertyPath, final MDObject owner) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Creates a new MDObject of the path's target class as a composition part of the
                // owner, through a dialog.
                OMSimpleClass metaClass = metaPropertyPath.getSimpleTargetOf();
                String title =
                        CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_addMDObjectDialogName +
                        " " +
                        OMSimpleClass.getDisplayName(metaClass);
                AddFloatingMDObjectAction addAction = new AddFloatingMDObjectAction(metaClass);
                addAction.setForComposition(owner, metaPropertyPath.getLast());
                addAction.setDialogTitle(title);
                addAction.actionPerformed(e);
                // Null when the dialog did not produce an object, in which case the list is left
                // unchanged.
                MDObject mdo = addAction.getNewMDObject();

                if (mdo != null) {
                    addValue(mdo);
                    updateGuiToMirrorInternalnstance();

                    // Selects the newly added object, found by its position in a fresh copy of the
                    // list.
                    setSelectedIndex(getListArr().indexOf(mdo));
                }
            }
        };
    }

    private ActionListener getSelectActionListener(final MDObject sourceMDObject) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Collection forbidden = null;
                // When repetition is not allowed and more than one value is possible, the current
                // values are passed to the adapter as forbidden choices. With a cardinality of 1,
                // nothing is excluded.
                if (! fAllowRepeat && (fMaxCardinality > 1)) {
                    forbidden = fGuiList;
                }

                Object mdo = fContentSelectorAdapter.selectContent(null, forbidden, sourceMDObject);
                if (mdo != null) {
                    // The chosen value is appended to the caller's collection directly.
                    addValue(mdo);
                    updateGuiToMirrorInternalnstance();

                    setSelectedIndex(getListArr().indexOf(mdo));
                }
            }
        };
    }


    /** Removes the selected value; composed MDObjects are retired as well. */
    private ActionListener getDeleteActionListener(final PropertyPath metaPropertyPath) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedIndex = getSelectedIndex();
                if (selectedIndex < 0) {
                    return;
                }

                ArrayList alst = getListArr();
                Object mdObj = alst.get(selectedIndex);
                assert mdObj != null;

                // Only composed MDObjects are retired, because they belong to the owner;
                // referenced values are only taken out of the list. PropertyPath instances are
                // excluded.
                if ((mdObj instanceof MDObject)
                    && (metaPropertyPath.getLast().isComposition())) {

                    if (! (mdObj instanceof PropertyPath)) {
                        ((MDObject)mdObj).retire();
                    }
                }

                // Returns the row to select next, or -1 when the list is now empty, in which case
                // no row is selected.
                selectedIndex = removeValue(selectedIndex); // basic model and GUI update
                updateGuiToMirrorInternalnstance(); // model - re-flect to GUI
                if (selectedIndex > -1) {
                    setSelectedIndex(selectedIndex);
                }
            }
        };
    }

    /**
     * Every button starts disabled; setEnableStateForButtons turns it on later according to the
     * list contents and the selection.
     */
    private void configureButton(final JButton btn, ActionListener selectOrCreateListener, final String tip,
                                 final char acceleratorChar, final ImageIcon icon) {
        if (selectOrCreateListener != null) {
            btn.addActionListener(selectOrCreateListener);
        }
        btn.setToolTipText(tip);
        btn.setMnemonic(acceleratorChar);
        btn.setEnabled(false);
        btn.setIcon(icon);
    }

    /////////////////////////////////////////////////////////////////
    // Rendering stuff
    /////////////////////////////////////////////////////////////////

    /**
     *
     * @param selectedIndex
     * @return value to set as selected index
     */
    private int removeValue(int selectedIndex) {
        // Works on a copy; the caller's collection changes only when the copy is written back
        // below.
        ArrayList alst = getListArr();
        // An empty list or no selection leaves everything unchanged and returns the index that was
        // passed in.
        if (alst.size() == 0) {
            return selectedIndex;
        }
        if (selectedIndex < 0) {
            return selectedIndex;
        }

        alst.remove(selectedIndex);
        // The selection moves to the previous row, or stays at row 0 when the first row was
        // removed. For example, removing index 2 of 3 returns 1, removing index 0 of 3 returns 0,
        // and removing the only value returns -1.
        if (selectedIndex > 0) {
            selectedIndex--;
        } else if (alst.size() > 0) {
            selectedIndex = 0;
        } else {
            selectedIndex = -1; // removed last
        }

        // Rebuilds the collection from the shortened copy, in the same order.
        fGuiList.clear();
        fGuiList.addAll(alst);

        return selectedIndex;
    }

    /**
     * Returns a new ArrayList snapshot each time. Changes to it reach the caller's collection only
     * when they are copied back with clear and addAll.
     */
    protected ArrayList getListArr() {
        if (fGuiList == null) {
            return new ArrayList();
        }
        return new ArrayList(fGuiList);
    }

    /**
     * Passes the flag to the renderer and then refreshes the table.
     */
    protected void updateGuiToMirrorInternalInstance(boolean valid) {
        fRenderer.setValid(valid);
        updateGuiToMirrorInternalnstance();
    }

    protected void updateGuiToMirrorInternalnstance() {
        // A null list is shown as an empty table.
        Collection vec = (fGuiList != null) ? fGuiList : Collections.EMPTY_LIST;
        updateTableModelWithData(vec);

        // the table was recycled with new data - the selection is reset to the first row
        if ((fGuiList != null) && (! fGuiList.isEmpty())) {
            setSelectedIndex(0);
        }

        // Run after the selection reset so the Edit button reflects the row that is now selected.
        setEnableStateForButtons();
    }

    /**
     * Replaces the whole data vector with one unnamed column, and keeps the row vectors in
     * fCurrentList so selectMDObject can read them by row index.
     */
    private void updateTableModelWithData(Collection list) {
        DefaultTableModel tm = (DefaultTableModel)fTableModel;
        Vector colNames = new Vector();
        colNames.addElement("");
        fCurrentList = valueArray2Vector(list.toArray());

        // Setting a new data vector clears the table selection; the callers restore it.
        tm.setDataVector(fCurrentList, colNames);
        tm.fireTableDataChanged();
    }

    private void createTableModel() {
        // Cells are never edited inside the table; every change goes through the buttons and
        // dialogs.
        DefaultTableModel boundTableModel = new DefaultTableModel() {
            /**
             *  Returning false will cause all cells in the JTable to be uneditable
             */
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // A placeholder column so the model is valid at once; the first data update replaces it
        // with the single unnamed column.
        boundTableModel.addColumn(null);
        fTableModel = boundTableModel;

        // setup the table - sole concern is managing selection and events
        updateTableModelWithData(Collections.EMPTY_LIST);
        // Gaining focus reports the current selection to the project frame again, so moving back
        // into this table updates the frame even if the selected row did not change.
        fTable.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e) {
                int index = fTable.getSelectedRow();
                selectMDObject(index);
            }

            public void focusLost(FocusEvent e) {
            }
        });
        // Ignores intermediate events while the selection is being adjusted and reports only the
        // final state.
        ListSelectionModel rowSM = fTable.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //Ignore extra messages.
                if (e.getValueIsAdjusting()) return;

                ListSelectionModel lsm = (ListSelectionModel)e.getSource();
                // An empty selection is reported to the frame as selecting nothing.
                if (lsm.isSelectionEmpty()) {
                    ProjectFrame frame = ProjectUtil.getProjectFrame();
                    frame.metaModeledSelectedNull();
                } else {
                    // In single-selection mode the minimum index is the one selected row.
                    int selectedRow = lsm.getMinSelectionIndex();
                    selectMDObject(selectedRow);
                }
            }
        });
    }

    private void selectMDObject(int selectedRow) {
        // A containing section panel can turn off selection notifications; with no such panel,
        // notifications are sent.
        SectionPanel panel = AbstractMDComp.getOwningSectionPanel(fMainPanel);
        if ((panel != null) && (! panel.shouldNotifySelections())) {
            return;
        }

        // Without a project frame there is nobody to notify.
        ProjectFrame frame = ProjectUtil.getProjectFrame();
        if (frame == null) {
            return;
        }

        if (selectedRow < 0) {
            frame.metaModeledSelectedNull();
        } else {
            // Each row is a one-element Vector built by valueArray2Vector, so the value is at
            // index 0.
            Vector vec = (Vector)fCurrentList.get(selectedRow);
            Object listItem = vec.get(0);
            // Only MDObjects can be shown as a selection; other value types are reported as no
            // selection.
            if (listItem instanceof MDObject) {
                MDObject mdoForRepresentation = (MDObject)listItem;
                frame.metaModeledSelected(mdoForRepresentation);
            } else {
                frame.metaModeledSelectedNull();
            }
        }
    }

    /**
     * The panel that holds the table and, when editable, the buttons; this is what callers add to
     * a layout.
     */
    public JComponent getOuterComponent() {
        return fMainPanel;
    }

    /**
     * The table itself, for focus and selection handling.
     */
    public JComponent getInnerComponent() {
        return fTable;
    }

    /**
     * Only stores the flag; the buttons and background change the next time they are refreshed.
     */
    public void setEditable(boolean b) {
        fEditable = b;
    }

    /**
     * Allows editing of selected values that are not plain MDObjects
     * @param b
     */
    public void setAllowEditWithDoppelganger(boolean b) {
        this.fAllowEditWithDoppelganger = b;
    }

    /**
     * Delete needs an editable, non-empty list.
     */
    public void setEnableStateForButtons() {
        boolean b = fEditable && (fGuiList != null) && (fGuiList.size() > 0);
        if (fDeleteButton != null) {
            fDeleteButton.setEnabled(b);
        }
        // Edit depends on the selected row. A value that is not an MDObject enables it even when
        // the list is not editable. A retired MDObject disables it. So does an object whose class
        // is a subclass of MDObject, unless editing such objects is allowed or the list is
        // view-only.
        if (fEditButton != null) {
            int index = getSelectedIndex();
            boolean bEdit = b;
            if (index >= 0) {
                ArrayList al = getListArr();
                Object o = al.get(index);
                if (! (o instanceof MDObject)) {
                    bEdit = true; // some other value, can edit that
                } else {
                    MDObject mdObj = (MDObject)o;
                    // retired objects, and objects that are not plain MDObjects (unless allowed or view only), can't be edited
                    if (mdObj.isRetired() ||
                        ((mdObj.getClass() != MDObject.class) &&
                         (!fAllowEditWithDoppelganger) && (! fIsOnlyViewable))) {
                        bEdit = false;
                    }
                }
            } else {
                // With no row selected there is nothing to edit or view.
                bEdit = false; // nothing selected
            }

            fEditButton.setEnabled(bEdit);
        }
        if (fSelectOrCreateButton != null) {
            // Select is enabled only while there is room for another value. For example, with a
            // maximum of 3 it turns off once a third value is present.
            boolean cEdit = fEditable && (getList().size() < fMaxCardinality);
            fSelectOrCreateButton.setEnabled(cEdit);
        }
    }

    /**
     * Wraps each value in its own one-element row Vector, which is the row format
     * DefaultTableModel expects.
     */
    private Vector valueArray2Vector(Object[] vals) {
        Vector v = new Vector(vals.length);
        for (int i = 0; i < vals.length; i++) {
            Vector vi = new Vector(1);
            vi.addElement(vals[i]);
            v.addElement(vi);
        }
        return v;
    }

    /**
     * Selects exactly one row; the index must lie within the table's current rows.
     */
    public void setSelectedIndex(int index) {
        fTable.setRowSelectionInterval(index, index);
    }

    /**
     * Returns -1 when no row is selected.
     */
    public int getSelectedIndex() {
        return fTable.getSelectedRow();
    }

    /**
     * Appends to the caller's collection without refreshing; callers follow it with
     * updateGuiToMirrorInternalnstance.
     */
    public void addValue(Object val) {
        assert fGuiList != null;
        fGuiList.add(val);
    }

    public Collection getList() {
        return fGuiList;
    }

    /**
     * Replaces the backing collection without refreshing the table.
     */
    public void setList(Collection list) {
        this.fGuiList = list;
    }

    /**
     * Renders MDObjects and other list values in the table
     */
    private class MDObjectCellRenderer extends DefaultTableCellRenderer {
        /**
         * Currently has no effect - validity is determined per cell while rendering
         * @param b
         */
        public void setValid(boolean b) {
        }

        /**
         * Always returns this one shared label, fully reset for each cell so no colour, icon or
         * text carries over from the previous cell.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {

            // placeholder text - the actual text is set below
            super.getTableCellRendererComponent(table, "THIS-GETS-OVERWRITTEN", isSelected,
                                                hasFocus, row, column);
            // Clears any icon left from the previous cell; only MDObjects with a terminology get
            // one again.
            setIcon(null);
            boolean localValid = true;

            if (value instanceof MDObject) {
                MDVal mdv = fOwner.getMDValue();

                MDObject trgMdo = (MDObject)value;
                // An MDObject is shown as valid only if it is valid itself and the owner's MD
                // value is either absent or valid.
                localValid = trgMdo.isValid() &&
                             ((mdv == null) || mdv.isValid());

                // The icon comes from the object's terminology, using the invalid variant when the
                // check above fails.
                Terminology terminology = trgMdo.getTerminology();
                if (terminology != null) {
                    if (localValid) {
                        this.setIcon(terminology.getIcon());
                    } else {
                        setIcon(terminology.getInvalidIcon());
                    }
                }

                // Retired objects stay in the list but are marked as deleted in their text.
                String textOfLabel = trgMdo.getRepresentation();
                if (trgMdo.isRetired()) {
                    textOfLabel += " (DELETED)";
                }
                this.setText(textOfLabel);
            }
            else if (value instanceof UInstance)
            {
                // UInstance values use their own formatting rather than toString.
                this.setText(((UInstance)value).format());
            }
            else if (value != null)
            {
                this.setText(value.toString());
            }

            // Only MDObjects can be invalid; every other value is drawn in black.
            Color c = localValid ? UColor.black : UColor.invalid;
            this.setForeground(c);

            // The selected and focused cell gets its own background; other cells take the table's
            // background, which depends on whether the list is editable.
            if (isSelected) {
                if (hasFocus) {
                    this.setBackground(UColor.focusedAndSelectedBackground);
                } else {
                    this.setBackground(UColor.selectedBackground);
                }
            } else {
                this.setBackground(table.getBackground());
            }

            return this;
        }
    }
}
