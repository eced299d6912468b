/*
 * Shows the instances of one metaclass in a single-selection Swing list, sorted case-insensitively
 * by their representation, with an optional row of add, edit and delete buttons below it. The
 * inner list model loads the instances from UPALoadMDManager once, when it is built. After that,
 * the button handlers keep it in step by adding to it, removing from it or re-sorting it. Each
 * change to the list or to the selection ends in reevaluateButtons, which enables edit and delete
 * only while an item is selected and the panel is not read-only. Callers read the current choice
 * through getSelectedMDObject.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UList;
import com.evdalio.gui.components.UButton;
import com.evdalio.metadata.gui.AddFloatingMDObjectAction;
import com.evdalio.metadata.gui.EditFloatingMDObjectAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GenericMDObjectSelectorPanel extends JPanel
{
    /**
     * Metaclass whose instances fill the list; its display name also labels the add button.
     */
    private OMSimpleClass   fMetaclass;
    private MDObjectListModel fMdObjectListModel;
    private UList            fObjectList;
    /**
     * The three buttons stay null unless createButtons builds them, so any code that touches them
     * must check for null first.
     */
    private JButton           fAddButton;
    private JButton           fDeleteButton;
    private JButton           fEditButton;
    private String           fAddObjectDialogTitle;
    private String           fEditObjectDialogTitle;
    // A read-only selector never allows editing or deleting of instances
    private boolean         fIsReadOnly;
    /**
     * Full names of system metaclasses that canCreateMDObjectsFromThisMetaclass still allows
     * creation for; each entry is compared against getFullName of the metaclass.
     */
    public static final String [] ALLOWABLE_SYSTEM_METACLASSES_FOR_CREATION =
        new String []
        {
            "fundamental.DateTime",
            "fundamental.time.Day",
            "fundamental.time.DayOfMonth",
            "fundamental.time.DayOfWeek",
            "fundamental.time.DayOfYear",
            "fundamental.time.Instant",
            "fundamental.time.Month",
            "fundamental.time.MonthOfYear",
            "fundamental.time.RecurringInstant",
            "fundamental.time.RecurringTimePeriod",
            "fundamental.time.TimeMeasure",
            "fundamental.time.TimePeriod",
            "fundamental.time.TimeZone",
            "fundamental.time.Week",
            "fundamental.time.Year",


        };
    /**
     * The assertions require a non-null metaclass and non-null dialog titles. All fields are set
     * before init runs, because createButtons, the list model and reevaluateButtons read
     * fMetaclass, fIsReadOnly and the titles.
     */
    public GenericMDObjectSelectorPanel(OMSimpleClass metaclass,
                                        String addObjectDialogTitle,
                                        String editObjectDialogTitle,
                                        boolean isReadOnly,
                                        MDObject initialSelection)
    {
        assert ((null != metaclass));
        fMetaclass = metaclass;
        fIsReadOnly = isReadOnly;
        
        assert (null != addObjectDialogTitle);
        fAddObjectDialogTitle = addObjectDialogTitle;
        assert (null != editObjectDialogTitle);
        fEditObjectDialogTitle = editObjectDialogTitle;
        init(initialSelection);
    }

    @Override
    public Insets getInsets()
    {
        return GuiUtil.STANDARD_INSETS;
    }

    public MDObject getSelectedMDObject()
    {
        // JList returns null when nothing is selected, for example when the metaclass has no
        // instances.
        return (MDObject)fObjectList.getSelectedValue();
    }
            
    /**
     * Builds the list, its renderer and model, the button row and the layout. It then selects the
     * given object or, when that is null, the first sorted instance; with no instances, nothing
     * gets selected.
     */
    public void init(MDObject currentContent)
    {
        setLayout(new BorderLayout(2, 5));
        fObjectList = new UList("genericMDObjectList");
        fObjectList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fObjectList.setCellRenderer(new DefaultListCellRenderer(){
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                assert (value instanceof MDObject);
                MDObject mdObj = (MDObject)value;
                // Each row reads "representation (metaclass display name)", so instances of
                // different subclasses can be told apart.
                this.setText(mdObj.getRepresentation() + " ("+ OMSimpleClass.getDisplayName(mdObj.getMetaClass())+")");
                this.setIcon(mdObj.getTerminology().getIcon());
                return this;
            }
        }
                                   );
        fObjectList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e)
            {
            }
        });
        
        // The model's constructor already loads and sorts the instances, so the list is filled as
        // soon as the model is set.
        fMdObjectListModel = new MDObjectListModel();
        fObjectList.setModel(fMdObjectListModel);

        JPanel topPanel    = new JPanel(new BorderLayout(2, 0));
        JPanel bottomPanel = new JPanel(new FlowLayout());
        bottomPanel.setBorder(UIManager.getBorder("OptionPane.buttonAreaBorder"));

        createButtons(bottomPanel);

        JScrollPane scrollPane = new JScrollPane(fObjectList);
        scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        // A small preferred viewport keeps the list from forcing a large panel; the center slot of
        // the BorderLayout stretches it to the space available.
        scrollPane.getViewport().setPreferredSize(new Dimension(50,60));
        
        topPanel.add(scrollPane, BorderLayout.CENTER);

        /**
         * assemble both panels
         */
        add(topPanel, BorderLayout.CENTER);
        add(bottomPanel, BorderLayout.SOUTH);

        MDObject objectToSelect = null;
        if (currentContent != null)
        {
            objectToSelect = currentContent;
        }
        else
        {
            // This is null when the list is empty, and setSelectedValue with null leaves nothing
            // selected.
            objectToSelect = fMdObjectListModel.getFirstObject();
        }
        selectMDObject(objectToSelect);
        reevaluateButtons();
    
    }

    /**
     * Buttons are added only when canAddInstance holds. configureButton leaves every button
     * disabled; add is enabled right away, while edit and delete wait for reevaluateButtons.
     */
    private void createButtons(JPanel panel)
    {
        // Create the add, edit and delete buttons if needed
        if (canAddInstance())
        {
            fAddButton = new JButton();
            fAddButton.setName("btnAdd");
            String name = OMSimpleClass.getDisplayName(fMetaclass);
            // Names over 24 characters are cut to their first 20: a 30-character name gives "New "
            // plus 20 characters plus "...", while a 22-character name stays whole.
            if (name.length() > 24)
            {
                name = name.substring(0, 20);
            }
            String addTitle = "New " +name+"...";
            // The mnemonic is the first character of the title, which is always 'N' from "New ".
            configureButton(fAddButton, createAddActionListener(), addTitle, addTitle.charAt(0),  CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_SelectIcon());
            fAddButton.setEnabled(true);                    
            panel.add(fAddButton);
    
            fEditButton = new UButton();
            fEditButton.setName("btnEdit");
            configureButton(fEditButton, createEditActionListener(), "Edit...", ButtonLabelCreator.EditMnemonic(),  CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_RemoveIcon());
            panel.add(fEditButton);
    
            fDeleteButton = new JButton();
            fDeleteButton.setName("btnDelete");
            configureButton(fDeleteButton, createDeleteActionListener(), "Delete...", ButtonLabelCreator.DeleteMnemonic(),  CoherenceConstants.metadata_gui_MDComponents_GenericMDObjectSelectorPanel_EditIcon());
            panel.add(fDeleteButton);
        }
    }


    /**
     * Removes the selected instance from its manager and from the model, then keeps the selection
     * at the same index. If the last row was deleted, the selection moves back one row. With 3
     * items, deleting index 2 leaves a size of 2, so index 2 becomes 1. Deleting the only item
     * gives index 0, then -1, so nothing is selected.
     */
    private ActionListener createDeleteActionListener()
    {
        return new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object selectedValue = fObjectList.getSelectedValue();
                assert (selectedValue != null);
                assert (selectedValue instanceof MDObject);

                int selectedIndex = fObjectList.getSelectedIndex();
                MDObject mdObjectToDelete = (MDObject)selectedValue;
                // The instance is removed from its manager before the model, so the list never
                // shows an object that is already gone from the store.
                mdObjectToDelete.getMDManager().removeInstance(mdObjectToDelete);
                fMdObjectListModel.removeMDObject(mdObjectToDelete);
                if (selectedIndex > fMdObjectListModel.getSize() - 1)
                {
                    selectedIndex--;
                }
                if (selectedIndex > -1)
                {
                    Object elementAt = fMdObjectListModel.getElementAt(selectedIndex);
                    fObjectList.setSelectedIndex( -1 );
                    fObjectList.getSelectionModel().clearSelection();
                    selectMDObject((MDObject)elementAt);
                }
                reevaluateButtons();
            }
        };
    }

    /**
     * Runs the add dialog for fMetaclass. Only an object the action actually returns is inserted,
     * sorted and selected; when it returns null the list is left unchanged. The handler returns
     * true in both cases.
     */
    private ActionListener createAddActionListener()
    {
        return new ProjectUndoableActionObject()
        {
            public boolean undoableActionPerformed(ActionEvent e)
            {
                MDObject newMDObject = null;
                AddFloatingMDObjectAction addFloatingMDObjectAction = new AddFloatingMDObjectAction(fMetaclass);
                addFloatingMDObjectAction.setNotForComposition();
                addFloatingMDObjectAction.setDialogTitle(fAddObjectDialogTitle);
                addFloatingMDObjectAction.actionPerformed(e);
                newMDObject = addFloatingMDObjectAction.getNewMDObject();
                if (newMDObject != null)
                {
                    fMdObjectListModel.addMDObject(newMDObject);
                    selectMDObject(newMDObject);
                    reevaluateButtons();
                }
                return true;
            }
        };
    }

    /**
     * The edit may change the representation, so the model is re-sorted and the same object is
     * selected again at its new position.
     */
    private ActionListener createEditActionListener()
    {
        return new ProjectUndoableActionObject()
        {
            public boolean undoableActionPerformed(ActionEvent e)
            {
                Object selectedValue = fObjectList.getSelectedValue();
                assert (selectedValue != null);
                assert (selectedValue instanceof MDObject);
                MDObject mdObject = (MDObject)selectedValue;

                EditFloatingMDObjectAction editFloatingMDObjectAction = new EditFloatingMDObjectAction(mdObject);
                editFloatingMDObjectAction.setDialogTitle(fEditObjectDialogTitle + " <" + mdObject.getRepresentation() + '>');
                editFloatingMDObjectAction.actionPerformed(e);
                fMdObjectListModel.sortValues();
                selectMDObject(mdObject);
                return true;
            }
        };
    }
    
    private void selectMDObject(MDObject mdObject)
    {
        // Passing true scrolls the list so that the selected row is visible.
        fObjectList.setSelectedValue(mdObject,true);
        reevaluateButtons();
    }

    private void reevaluateButtons()
    {
        int selectedIndex = fObjectList.getSelectedIndex();
        boolean canEditOrDelete = canEditOrDeleteInstance(selectedIndex);
        if (fEditButton != null)
        {
            fEditButton.setEnabled(canEditOrDelete);
        }
        if (fDeleteButton != null)
        {
            fDeleteButton.setEnabled(canEditOrDelete);
        }
     }

    /**
     * True only when the list has items, a row is selected and the panel is not read-only.
     */
    private boolean canEditOrDeleteInstance(int selectedIndex)
    {
        boolean canEditOrDelete = ((fMdObjectListModel.getSize() > 0) && 
                                   (selectedIndex != -1) && 
                                   (!fIsReadOnly));
        return canEditOrDelete;
    }

    private boolean canAddInstance()
    {
        boolean canAdd =  false;
        return canAdd;
    }

    /**
     * True when the metaclass is concrete, or when it is abstract and at least one subclass from
     * getSubclassesSortedByName is concrete. The loop stops at the first concrete subclass it
     * finds.
     */
    private boolean canCreateConcrete()
    {
        boolean isAbstract = fMetaclass.isAbstract();
        Set subclasses = fMetaclass.getSubclassesSortedByName();
        boolean atLeastOneSubclassConcrete = false;
        for (Iterator iterator = subclasses.iterator(); iterator.hasNext();)
        {
            OMSimpleClass subclass = (OMSimpleClass)iterator.next();
            boolean subclassAbstract = subclass.isAbstract();
            if (!subclassAbstract)
            {
                atLeastOneSubclassConcrete = true;
                break;
            }
        }
        boolean canCreateConcrete = !isAbstract || (isAbstract && atLeastOneSubclassConcrete);
        return canCreateConcrete;
    }

    /**
     * Non-system metaclasses are always allowed; system concepts are allowed only when their full
     * name appears in ALLOWABLE_SYSTEM_METACLASSES_FOR_CREATION.
     */
    private boolean canCreateMDObjectsFromThisMetaclass()
    {
        if (fMetaclass.isSystemConcept() && !CollectionUtil.contains(ALLOWABLE_SYSTEM_METACLASSES_FOR_CREATION, fMetaclass.getFullName()))
        {
            return false;
        }
        return true;
    }

    /**
     * The same string serves as button text and tooltip. A null listener is simply not attached.
     */
    private void configureButton (JButton btn, ActionListener actionListener, String toolTip, char mnemonic, ImageIcon icon)
    {
        if (actionListener != null)
        {
            btn.addActionListener(actionListener);
        }

        btn.setText(toolTip);
        btn.setToolTipText(toolTip);
        btn.setMnemonic(mnemonic);
        btn.setEnabled(false);
    }
    
    /**
     * Keeps the instances in an ArrayList that is re-sorted after every add or edit, so that list
     * indexes match the sorted order.
     */
    private class MDObjectListModel extends AbstractListModel
    {
        private ArrayList fSortedInstances;
        
        public MDObjectListModel()
        {
            buildModel();
        }
    
        void buildModel()
        {
            Set instancesOf = UPALoadMDManager.getInstancesOf(fMetaclass);
            // The set is copied into a new list, so later sorting and removal do not touch the set
            // returned by the manager.
            fSortedInstances = new ArrayList(instancesOf);
            sortValues();
        }

        private void sortValues()
        {
            CollectionUtil.safeSort(fSortedInstances, new InstanceComparator());
            // On an empty list the range passed is 0 to -1.
            fireContentsChanged(this, 0, fSortedInstances.size()-1);
        }
    
        public int getSize()
        {
            return fSortedInstances.size();
        }
    
        public Object getElementAt(int index)
        {
            return fSortedInstances.get(index);
        }
    
        public MDObject getFirstObject()
        {
            if (getSize() > 0)
            {
                return (MDObject)getElementAt(0);
            }
            return null;
        }
    
        public void addMDObject(MDObject newMDObject)
        {
            fSortedInstances.add(newMDObject);
            sortValues();
        }
    
        public void removeMDObject(MDObject mdObjectToDelete)
        {
            // Removal matches by equals; the assertion expects the object to be in the list.
            boolean removed = fSortedInstances.remove(mdObjectToDelete);
            assert(removed);
            fireContentsChanged(this, 0, fSortedInstances.size()-1);
        }
    
    }

    /**
     * Orders instances case-insensitively by getRepresentation, so "apple" sorts before "Banana".
     * Equal representations compare as 0.
     */
    public static class InstanceComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            assert (o1 instanceof MDObject);
            assert (o2 instanceof MDObject);
            MDObject mdo1 = (MDObject)o1;
            MDObject mdo2 = (MDObject)o2;
            return mdo1.getRepresentation().compareToIgnoreCase(mdo2.getRepresentation());
        }
    }
}
