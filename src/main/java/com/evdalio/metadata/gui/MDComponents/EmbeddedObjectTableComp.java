/*
 * Shows the objects held by one property of a metadata object as a table, with one row per object
 * and one column per property listed in the target class's GUI definition. When the component is
 * editable, Add, Edit, Delete and Select buttons sit beside the table. The inner table model holds
 * the working list. Each button action changes that list, fires a structure change, reselects a
 * row and calls reevaluateButtons to recompute which buttons are enabled. updateGUIToMDValue loads
 * the list from the stored value, and hasMDValueChanged and newMDValue compare against and build
 * from that list. Buttons stay disabled until setEnabled(true) is called, because each starts
 * disabled and fEnabled starts false.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UTable;
import com.evdalio.metadata.gui.AddFloatingMDObjectAction;
import com.evdalio.metadata.gui.EditFloatingMDObjectAction;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A graphical component for displaying a list of embedded metadata objects.
 */
public class EmbeddedObjectTableComp extends AbstractMDComp {

    /**
     * Outer panel, returned as both the inner and the outer component; it wraps fGuiPanel.
     */
    JPanel fMainPanel;
    /**
     * Inset panel holding the scrolled table in the centre and, when editable, the button column
     * on the east side.
     */
    JPanel fGuiPanel;

    /* table and model for MDObject display */
    private UTable fObjectTable;
    private MDObjectTableModel fTableModel;

    /* bottons for MDObject editing */
    private JButton fAddButton = null;
    private JButton fEditButton;
    private JButton fDeleteButton;
    private JButton fSelectButton;

    /**
     * When true, only the Edit button is placed in the panel; Add, Delete and Select are created
     * but not shown.
     */
    private boolean fFixed;
    /**
     * Starts false, so reevaluateButtons keeps every button disabled until setEnabled(true) is
     * called.
     */
    private boolean fEnabled;
    private MDObject fSourceMDObject;
    /**
     * Upper bound on the row count for Add and Select, read from the property's target
     * cardinality.
     */
    private int fMaxCardinality;

    //---- Construction -------------------------------------------------------------------------------------

    /**
     * Construct a table component to display a collection of objects owned by a property.
     *
     * @param metaProp
     * @param fixed
     * @param editable
     * @param sourceMDObject
     * @param rows
     */
    public EmbeddedObjectTableComp(OMFunction metaProp, boolean fixed, boolean editable, MDObject sourceMDObject, int rows) {
        super(metaProp);
        fSourceMDObject = sourceMDObject;

        fMainPanel = new JPanel(new BorderLayout());

        fGuiPanel = GuiUtil.createStandardInsetPanel();
        fFixed = fixed;
        fMaxCardinality = metaProp.getTarget().getMaxCardinality();

        fGuiPanel.setLayout(new BorderLayout(6, 0));

        // The model starts with an empty list, so the selection call below finds no row at
        // construction; rows arrive through updateGUIToMDValue.
        fTableModel = new MDObjectTableModel(new ArrayList());
        fObjectTable = new UTable(fTableModel, "EmbeddedObjectTableComp");
        fObjectTable.setDefaultRenderer(Object.class, new MDValueTableCellRenderer());
        JScrollPane jScrollPane = new JScrollPane(fObjectTable);
        jScrollPane.setAlignmentX(0f);
        // The viewport height is the row height times the requested row count, e.g. 16-pixel rows
        // with rows = 4 give 64 pixels; the width of 50 is only a preferred value that the
        // BorderLayout centre can stretch.
        jScrollPane.getViewport().setPreferredSize(new Dimension(50, fObjectTable.getRowHeight() * rows));
        fGuiPanel.add(jScrollPane, BorderLayout.CENTER);

        /* add buttons to the right of the table */
        if (editable) {
            JPanel buttonPanel = createButtonPanel();
            fGuiPanel.add(buttonPanel, BorderLayout.EAST);
        }

        selectFirstRowAndSetButtons();

        fMainPanel.add(fGuiPanel);
        fMainPanel.setSize(fGuiPanel.getWidth(), 60);
    }

    /**
     * Acts only when the table has rows; an empty table keeps its current button states.
     */
    private void selectFirstRowAndSetButtons() {
        if (fTableModel.getRowCount() > 0) {
            fObjectTable.setSelectedIndexAndScrollTo(0);
            reevaluateButtons();
        }
    }

    private JPanel createButtonPanel() {
        JPanel rightPanel = new JPanel(new BorderLayout());
        Box verticalBox = Box.createVerticalBox();
        fAddButton = new JButton();
        configureButton(fAddButton, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Runs the add dialog for the property's target class as a composition of the
                // source object; addMDObject ignores a null result.
                AddFloatingMDObjectAction addFloatingMDObjectAction = new AddFloatingMDObjectAction(getMetaProperty().getSimpleTargetOf());
                addFloatingMDObjectAction.setForComposition(fSourceMDObject, null);
                addFloatingMDObjectAction.setDialogTitle("Add");
                addFloatingMDObjectAction.actionPerformed(e);
                addMDObject(addFloatingMDObjectAction.getNewMDObject());
            }
        }, CoherenceConstants.metadata_fieldtypes_AbstractListComponentFactory_add_Text,
                CoherenceConstants.gui_ButtonLabelCreator_AddMnemonic);
        fEditButton = new UButton();
        configureButton(fEditButton, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedRow = fObjectTable.getSelectedRow();
                // Edit and Delete are only enabled while a row is selected, so a valid row is
                // expected here.
                assert selectedRow != -1;
                MDObject mdObject = fTableModel.getInstanceAt(selectedRow);
                EditFloatingMDObjectAction editFloatingMDObjectAction = new EditFloatingMDObjectAction(mdObject);
                editFloatingMDObjectAction.setDialogTitle("Edit");
                editFloatingMDObjectAction.actionPerformed(e);
                // Reselects the edited object by its list index once the dialog action returns.
                selectMDObject(mdObject);
            }
        }, ButtonLabelCreator.Edit(), ButtonLabelCreator.EditMnemonic());
        fDeleteButton = new JButton();
        configureButton(fDeleteButton, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedRow = fObjectTable.getSelectedRow();
                assert selectedRow != -1;
                MDObject mdObject = fTableModel.getInstanceAt(selectedRow);
                // The object is removed from its manager first and then from the table list; the
                // deletion is not deferred until newMDValue.
                mdObject.getMDManager().removeInstance(mdObject);
                // remove the object from the table list
                fTableModel.removeObject(mdObject);
                fTableModel.fireTableStructureChanged();
                /* select the row above */
                if (selectedRow > fTableModel.getRowCount() - 1) {
                    selectedRow--;
                }
                if (selectedRow > -1) {
                    Object elementAt = fTableModel.getInstanceAt(selectedRow);
                    selectMDObject((MDObject) elementAt);
                }
                reevaluateButtons();
            }
        }, CoherenceConstants.metadata_fieldtypes_AbstractListComponentFactory_delete_Text, ButtonLabelCreator.DeleteMnemonic());

        fSelectButton = new JButton();
        configureButton(fSelectButton, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opens a selector with no initial selection, no forbidden set and no source
                // object; only an MDObject result is added.
                GenericMDObjectSelector selector = new GenericMDObjectSelector(getMetaProperty().getSimpleTargetOf());
                Object obj = selector.selectContent(null, null, null);
                if (obj != null && obj instanceof MDObject) {
                    MDObject mdobject = (MDObject) obj;
                    addMDObject(mdobject);
                }
            }
        }, "Select", 's');

        // Fixed mode shows only Edit; the other three buttons are created but not added, and
        // button widths are equalised only in non-fixed mode.
        if (!fFixed) {
            verticalBox.add(fAddButton);
            verticalBox.add(Box.createVerticalStrut(2));
        }
        verticalBox.add(fEditButton);
        if (!fFixed) {
            verticalBox.add(Box.createVerticalStrut(2));
            verticalBox.add(fDeleteButton);
            verticalBox.add(Box.createVerticalStrut(2));
            verticalBox.add(fSelectButton);
            GuiUtil.setToMaxWidth(new Component[]{fAddButton, fDeleteButton, fEditButton, fSelectButton});
        }
        rightPanel.add(verticalBox, BorderLayout.NORTH);

        return rightPanel;
    }

    /**
     * Appends the object, redraws the table, selects the new row and recomputes the buttons; a
     * null object is ignored.
     */
    private void addMDObject(MDObject mdobject) {
        if (mdobject != null) {
            fTableModel.addObject(mdobject);
            fTableModel.fireTableStructureChanged();
            selectMDObject(mdobject);
            reevaluateButtons();
        }
    }

    private void selectMDObject(MDObject newMDObject) {
        // Selection is by list position, found through indexOf, which returns the first equal
        // element.
        fObjectTable.setSelectedIndexAndScrollTo(fTableModel.getIndexOf(newMDObject));
    }

    private void reevaluateButtons() {
        if (fAddButton != null) {
            // Add and Select share one rule: they are enabled only while the row count is below
            // the maximum cardinality, e.g. a maximum of 3 with 3 rows disables both.
            boolean addEnabled = fEnabled && (fTableModel.getRowCount() < fMaxCardinality);

            fAddButton.setEnabled(addEnabled);
            fSelectButton.setEnabled(addEnabled);

            int selectedIndex = fObjectTable.getSelectedRow();
            // Edit and Delete need a non-empty table, a selected row and the enabled flag.
            boolean canEditOrDelete = (fTableModel.getRowCount() > 0) && (selectedIndex != -1) && fEnabled;

            fEditButton.setEnabled(canEditOrDelete);
            fDeleteButton.setEnabled(canEditOrDelete);
        }
    }

    private void configureButton(JButton btn, ActionListener actionListener, String text, char mnemonic) {
        assert actionListener != null;
        assert btn != null;
        btn.addActionListener(actionListener);
        btn.setText(text);
        btn.setMnemonic(mnemonic);
        // Each button starts disabled; reevaluateButtons is what enables it.
        btn.setEnabled(false);
    }

    protected boolean hasMDValueChanged() {
        // Without buttons the list cannot change, so the value is never reported as changed.
        if (fAddButton == null) {
            return false;
        }

        List mdObjectListInGui = fTableModel.getMDObjectList();

        if (getMDValue() == null && mdObjectListInGui.isEmpty()) {
            return false;
        }

        // The comparison uses List.equals, so order counts: the same objects in another order
        // count as a change, and a null stored value with a non-empty list counts as changed.
        return getMDValue() == null || !mdObjectListInGui.equals(new ArrayList(getMDValue().getItemsUnwrapped()));
    }

    private List getCurrentMDObjects() {
        return fTableModel.getMDObjectList();

    }

    protected MDVal newMDValue() {
        // Builds the value from the live model list, so it reflects every add and delete made in
        // the table.
        return MDValueFactory.createMDValue(getMetaProperty(), getCurrentMDObjects());
    }

    public JComponent getInnerComponent() {
        return fMainPanel;
    }

    public JComponent getOuterComponent() {
        return fMainPanel;
    }

    protected void updateGUIToMDValue() {

        MDVal mdValue = getMDValue();
        // A fresh list is filled so that later model edits go into this list, not into the
        // collection returned by getItemsUnwrapped.
        List currentObjects = new ArrayList();

        if (mdValue != null) {
            Collection collectionVals = mdValue.getItemsUnwrapped();
            currentObjects.addAll(collectionVals);
        }

        // Also rebuilds the columns, since setObjects collects the property list again from the
        // class GUI definition.
        fTableModel.setObjects(currentObjects);
        fTableModel.fireTableStructureChanged();

        if (!currentObjects.isEmpty()) {
            selectMDObject((MDObject) currentObjects.get(0));
        }

        // Selects row 0 and recomputes the button states when the list is non-empty.
        selectFirstRowAndSetButtons();
    }

    public Datatype getDataType() {
        return getMetaProperty().getDatatype();
    }

    public void setEnabled(boolean enabled) {
        fEnabled = enabled;
        reevaluateButtons();
    }

    /**
     * Convenience method for disabling the component.
     */
    public void disable() {
        setEnabled(false);
    }

    /**
     * Table model over a list held by reference, not copied. Its columns are the displayed
     * properties gathered from every section of the target class's GUI definition, in section
     * order.
     */
    private class MDObjectTableModel extends AbstractTableModel {
        List fMDObjectList;
        private ArrayList fMDProperties;

        public MDObjectTableModel(List initMDObjects) {
            setObjects(initMDObjects);
        }

        private void setObjects(List initMDObjects) {
            assert initMDObjects != null;
            // Plain assignment, so addObject and removeObject change the caller's list.
            fMDObjectList = initMDObjects;

            /* collect the property guis for display in the table,
             * according to the definition of the class. */
             fMDProperties = new ArrayList();
            OMFunction omf = getMetaProperty();
            OMSimpleClass metaclass = omf.getSimpleTargetOf();
            ClassMDGUIDef classGUIDef = metaclass.getGuiDef();
            List sectionDefs = classGUIDef.getSectionDefs();
            for (Iterator it = sectionDefs.iterator(); it.hasNext();) {
                SectionMDGUIDef mdguiSectionDef = (SectionMDGUIDef) it.next();
                List propertyGUIDefs = mdguiSectionDef.getPropertyGUIDefs();
                // Adds one column per property GUI definition; a property listed in two sections
                // gives two columns.
                for (int i = 0; i < propertyGUIDefs.size(); i++) {
                    PropertyMDGUIDef mdguiDef = (PropertyMDGUIDef) propertyGUIDefs.get(i);
                    fMDProperties.add(mdguiDef.getPropertyToDisplay());
                }
            }
        }

        public int getColumnCount() {
            return fMDProperties.size();
        }

        public int getRowCount() {
            return fMDObjectList.size();
        }

        public String getColumnName(int column) {

            OMFunction mdProp = (OMFunction) fMDProperties.get(column);
            // The header text is the property's GUI definition name, or the function's own name
            // when the class has no GUI definition for it.
            PropertyMDGUIDef propertyMDGUIDef = getMetaProperty().getSimpleTargetOf().getGuiDef().getPropertyGUIDef(mdProp);
            if (propertyMDGUIDef != null) {
                return propertyMDGUIDef.getName();
            } else {
                /* fallback: return the functions name */
                return mdProp.getName();
            }
        }

        private List getMDObjectList() {
            return fMDObjectList;
        }

        private MDObject getInstanceAt(int row) {
            return (MDObject) fMDObjectList.get(row);
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            MDObject objAtRow = (MDObject) fMDObjectList.get(rowIndex);
            OMFunction mdProp = (OMFunction) fMDProperties.get(columnIndex);
            MDVal value = objAtRow.getValue(mdProp);
            // A missing Boolean value is returned as FALSE rather than null, and the renderer
            // prints it as "False".
            if (value == null && mdProp.getSimpleTargetOf().getDatatype().isA(UBoolean.TYPE)) {
                return Boolean.FALSE;
            }

            return value;
        }

        void addObject(MDObject mdObj) {
            fMDObjectList.add(mdObj);
        }

        boolean removeObject(MDObject mdObj) {
            // Removes the first equal element and returns false when it is absent.
            return fMDObjectList.remove(mdObj);
        }

        int getIndexOf(MDObject mdObj) {
            return fMDObjectList.indexOf(mdObj);
        }
    }

    /*--- cell control ------------------------------------------------------------------*/

    private static class MDValueTableCellRenderer
            extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {

            // Colours are reset before the default rendering because this one renderer instance
            // draws every cell, so one cell's colours would otherwise carry over to the next.
            setForeground(null);
            setBackground(null);
            super.getTableCellRendererComponent(
                    table, value,
                    isSelected, hasFocus,
                    row, column);

            setIcon(null);
            // A null value keeps what the default renderer drew, which is an empty cell.
            if (value == null) {
                return this;
            }

            if (value == Boolean.FALSE) {
                setText("False");
                return this;
            }

            // Any other value is expected to be an MDVal.
            MDVal mdv = (MDVal) value;
            // Invalid values, and values whose owner is retired, are drawn in the invalid colour.
            if (!mdv.isValid() || (mdv.getOwner() != null && mdv.getOwner().isRetired())) {
                setForeground(UColor.invalid);
            } else {
                setForeground(UColor.black);
            }

            // Primitive or multi-item values show their representation string; a single
            // non-primitive item keeps the text the default renderer set from the value.
            if (!mdv.isPrimitive() && mdv.getSize() == 1) {
                Collection collection = mdv.getItemsUnwrapped();
                MDObject object = (MDObject) collection.iterator().next();
            } else {
                setText(mdv.getRepresentation());
            }
            // The selection background differs between focused and unfocused cells; unselected
            // cells take the table's background.
            if (isSelected) {
                if (hasFocus) {
                    setBackground(UColor.focusedAndSelectedBackground);
                } else {
                    setBackground(UColor.selectedBackground);
                }
            } else {
                setBackground(table.getBackground());
            }
            return this;
        }
    }
}
