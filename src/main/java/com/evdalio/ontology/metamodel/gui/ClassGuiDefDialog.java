/*
 * Edits the on-screen layout definition of one metaclass as a tree, with the class definition at
 * the root, its section definitions below it and property definitions below each section, and a
 * detail panel underneath that shows whatever node is selected. Add, edit and remove actions open
 * sub-dialogs whose OK listeners validate the input, change the ClassMDGUIDef and then call
 * detailsUpdated. detailsUpdated fetches the definition again from the metaclass, swaps in a fresh
 * tree model, restores expansion and reselects by name. The tree model fires no change events, so
 * every change must end in detailsUpdated or the tree keeps showing stale nodes. The static
 * CURRENT field points at the most recently constructed dialog.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.ExceptionMsgBox;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.PopupListener;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.gui.components.USplitPane;
import com.evdalio.gui.components.UTree;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.editor.PopupMenuDisplayer;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class ClassGuiDefDialog extends UDialog {
    /**
     * The metaclass being edited, and the source each refresh reads the GUI definition from.
     */
    private OMSimpleClass fMetaclass;
    private JPanel fEditor;
    private GuiDefDetailPanel fDetails;
    /**
     * Replaced with a fresh fMetaclass.getGuiDef() on every detailsUpdated, so holding an older
     * reference across a refresh may see a stale definition.
     */
    private ClassMDGUIDef fClassGUIDef;
    private UTree fTree;
    /**
     * Within this class it only decides whether tree drag and drop is installed; it is read
     * through isEditable().
     */
    private boolean fEditable;
    
    /**
     * Assigned in the constructor and never cleared in this class, so it keeps pointing at the
     * last dialog built even after that dialog closes.
     */
    public static ClassGuiDefDialog CURRENT;
    
    /**
     * fEditable must be set before createEditorPanel runs, because that method checks isEditable()
     * to decide on drag and drop.
     */
    public ClassGuiDefDialog(Frame owner, String title, OMSimpleClass metaclass, boolean editable) {
        super(owner, title, OK, CANCEL, false);
        fEditable = editable;
        fMetaclass = metaclass;
        fClassGUIDef = fMetaclass.getGuiDef();
        createEditorPanel(fClassGUIDef);
        
        CURRENT = this;
        
        setMainComponent(fEditor);
        setResizable(true);
        setSize(new Dimension(650,500));
    }
    
    /**
     * Builds a vertical split with the tree on top and the scrolled detail panel below, with the
     * divider at 250 pixels. It then wires tree selection into the detail panel.
     */
    private void createEditorPanel(ClassMDGUIDef classGUIDef) {
        fEditor = new JPanel(new BorderLayout());
        
        JPanel treePanel = new JPanel(new BorderLayout());
        JPanel detailPanel = new JPanel(new BorderLayout());
        fDetails = new GuiDefDetailPanel(classGUIDef);
        detailPanel.add(fDetails, BorderLayout.CENTER);
        
        ClassGuiDefTreeModel treeModel = new ClassGuiDefTreeModel(classGUIDef);
        
        fTree = new UTree(treeModel, "guideftree");
        fTree.setCellRenderer(new GuiDefRenderer());
        // The listener gets no fixed menu; it picks one from the selected node's type each time a
        // popup is triggered.
        fTree.addMouseListener(new GuiDefTreeRightClickListener((JPopupMenu) null ));
        treePanel.add(new JScrollPane(fTree), BorderLayout.CENTER);
        
        USplitPane vertSplit = new USplitPane(JSplitPane.VERTICAL_SPLIT);
        vertSplit.setTopComponent(treePanel);
        vertSplit.setBottomComponent(new JScrollPane(detailPanel));
        
        vertSplit.setDividerLocation(250);
        
        fEditor.add(vertSplit, BorderLayout.CENTER);
        
        
        fTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath selectionPath = fTree.getSelectionPath();
                // The selection path is null when the selection is cleared, for example after the
                // model is replaced, and the detail panel is then left as it was.
                if (selectionPath == null)
                    return;
                
                fDetails.update(selectionPath.getLastPathComponent());
            }
        });
        
        // Only editable dialogs allow nodes to be dragged; both the gesture recognizer and the
        // drop target accept move actions only.
        if (isEditable()) {
            DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(fTree,
                                                                                 DnDConstants.ACTION_MOVE,
                                                                                 new GuiDefDragGestureListener(fTree));
            new DropTarget(fTree, DnDConstants.ACTION_MOVE, new GuiDefDropTargetListener(fTree, this));
        } 
        
        
        
    }
    
    public ClassMDGUIDef getClassGUIDef() {
        return fClassGUIDef;
    }
    
    
    /**
     * Refreshes the tree after any change and selects the node named by the arguments. Both names
     * given selects that property inside that section; only a section name selects the section;
     * neither leaves selection to whatever the new model and restored expansion produce. For
     * lineage-flavoured metaclasses it also refreshes the lineage buttons on the class display's
     * constraint tab, since those depend on the GUI definition.
     */
    void detailsUpdated(String sectionName, String propName) {
        fClassGUIDef = fMetaclass.getGuiDef();
        // The expansion state is captured before setModel, because replacing the model collapses
        // the tree and the old state could not be read afterwards.
        UTree.ExpansionState expansionState = fTree.getExpansionState();
        ClassGuiDefTreeModel treeModel = new ClassGuiDefTreeModel(fClassGUIDef);
        fTree.setModel(treeModel);
        fTree.restoreExpansionState(expansionState);
        
        TreePath path = null;
        if (propName!=null && sectionName!=null)
            path = treeModel.getPathtoProp(sectionName, propName);
        else if (sectionName!=null)
            path = treeModel.getPathToSection(sectionName);
        if (path != null)
            fTree.setSelectionPath(path);
        
        
        SectionMDGUIDef selectedSectionDef = getSelectedSectionDef();
        if (selectedSectionDef == null) {
            PropertyMDGUIDef propDef = getSelectedPropDef();
            if (propDef != null)
                selectedSectionDef = propDef.getSectionDef();
        }
        
        if (LineageUtil.isLineageFlavor(fMetaclass)) {
            ClassDisplay classDisplay = ProjectUtil.getProjectController().getMetaModelComponent().getClassDisplay();
            classDisplay.getPropertiesTab().getConstraintTabPanel().updateLineageButtonsFor(fMetaclass);
        }
        
    }
    
    public void addSectionDef() {
        // If validation fails, the OK listener returns before dispose, so the dialog stays open
        // and the user can correct the name.
        final SectionDefDialog secDlg = new SectionDefDialog(getFrame(), CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_NewSectionDialogTitle);
        
        secDlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String displayName = secDlg.getDisplayName();
                try {
                    checkSectionName(displayName);
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                    return;
                }
                
                fClassGUIDef.createSectionDef(displayName, secDlg.getMnemonic());
                
                // The new section is selected by its display name, which checkSectionName has just
                // ensured is unique.
                detailsUpdated(displayName, null);
                secDlg.dispose();
            }
        });
        
        
        secDlg.show();
    }
    
    /**
     * Rejects a blank name with EmptyName, and a name already used within the given section with
     * DuplicatePropertyName, passing that name as the message argument. Names only need to be
     * unique inside one section.
     */
    void checkPropertyName(String displayName, SectionMDGUIDef secDef) throws ExtendedException {
        if (!StringUtil.somethingIn(displayName))
            throw new ExtendedException("com.evdalio.ontology.metamodel.gui.EmptyName", null);
        else if (secDef.getPropertyGuiDef(displayName) != null)
            throw new ExtendedException("com.evdalio.ontology.metamodel.gui.DuplicatePropertyName", new String[] {displayName}, null);
    }
    
    /**
     * Same rules as checkPropertyName, but duplicates are checked against every section of the
     * current class definition.
     */
    void checkSectionName(String displayName) throws ExtendedException {
        if (!StringUtil.somethingIn(displayName))
            throw new ExtendedException("com.evdalio.ontology.metamodel.gui.EmptyName", null);
        else if (fClassGUIDef.getSectionDef(displayName) != null)
            throw new ExtendedException("com.evdalio.ontology.metamodel.gui.DuplicateSectionName", new String[] {displayName}, null);
    }
    
    /**
     * Does nothing unless a section node is selected. The section is detached from the class,
     * emptied of its property definitions and retired, in that order, and the tree is then
     * refreshed with no selection requested.
     */
    public void removeSectionDef() {
        SectionMDGUIDef sectionDef = getSelectedSectionDef();
        if (sectionDef==null)
            return;
        fClassGUIDef.removeSectionDef(sectionDef);
        sectionDef.removeAllPropertyMDGUIDefs();
        sectionDef.retire();
        detailsUpdated(null, null);
    }
    
    public void addPropDef() {
        // Refuses with NoProperties when the metaclass has no properties at all, since the
        // property dialog would have nothing to offer.
        if (fMetaclass.getAllPropertiesCount(true) == 0) {
            ExceptionHandler.handle(new ExtendedException("com.evdalio.ontology.metamodel.gui.NoProperties", null));
            return;
        }
        SectionMDGUIDef sectionDef = getSelectedSectionDef();
        
        // The target section is either the selected section or the parent section of the selected
        // property. With the root or nothing selected, the method returns silently.
        if (sectionDef==null) {
            PropertyMDGUIDef propDef = getSelectedPropDef();
            if (propDef == null)
                return;
            sectionDef = propDef.getSectionDef();
        }
        final PropertyGuiDefDialog propDlg = new PropertyGuiDefDialog(getFrame(), CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_NewPropDialogTitle, fMetaclass);
        // A final copy is needed so the anonymous OK listener can capture the resolved section.
        final SectionMDGUIDef sectionDef1 = sectionDef;
        propDlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String displayName = propDlg.getDisplayName();
                
                
                OMFunction prop = propDlg.getProperty();
                
                String embeddedClassName;
                try {
                    checkPropertyName(displayName, sectionDef1);
                    // Besides the per-section name check, one property may be shown only once in
                    // the whole class definition, whatever section it is in.
                    if (fClassGUIDef.getPropertyGUIDef(prop) != null)
                        throw new ExtendedException("com.evdalio.ontology.metamodel.gui.DuplicateProperty", null);
                    
                    embeddedClassName = getEmbeddedClassName(propDlg);
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                    return;
                }
                String widgetType = propDlg.getWidgetType();
                // The fixed-single-line flag is taken from the dialog's viewable-only setting only
                // for the "objectPointer" widget; every other widget type gets false.
                boolean isFixedSingleLine = "objectPointer".equals(widgetType) ? propDlg.getIsViewableOnly() : false;
                MDGuiDefUtil.createPropertyMDGuiDef(fMetaclass,
                                                    prop, displayName,
                                                    propDlg.getMnemonic(), widgetType,
                                                    propDlg.getRows(), propDlg.getCols(),
                                                    embeddedClassName, isFixedSingleLine, sectionDef1);
                
                propDlg.dispose();
                // Reselects the new property by section name and display name, which
                // checkPropertyName made unique within that section.
                detailsUpdated(sectionDef1.getName(), displayName);
            }
            
        });
        
        propDlg.show();
    }
    
    /**
     * Returns "" when the chosen widget type takes no class name. Otherwise the name must be
     * non-blank, must resolve through the metaclass's class manager, and must be either the
     * property's target class or one of that class's GUIDEF_HOLDER holders. For example, if the
     * property targets A, whose holders are B and C, then A, B and C are accepted and any other
     * class is rejected with an error listing the options.
     */
    private String getEmbeddedClassName(PropertyGuiDefDialog propDlg) throws ExtendedException {
        String embeddedClassName = "";
        String widgetType = propDlg.getWidgetType();
        if (MDGuiDefUtil.supportsClassName(widgetType)) {
            embeddedClassName = propDlg.getEmbeddedClassName();
            if (!StringUtil.somethingIn(embeddedClassName, true))
                throw new ExtendedException("com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog.emptyEmbeddedClass", null);
            else {
                OMSimpleClass subclass = fMetaclass.getClassManager().getSimpleClass(embeddedClassName);
                if (subclass == null)
                    throw new ExtendedException("com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog.embeddedClassNotFound",
                                                new String[] {embeddedClassName}, null);
                
                OMSimpleClass defaultClass = propDlg.getProperty().getSimpleTargetOf();
                
                List allHolders = ClassMappingType.GUIDEF_HOLDER.getAllHolders(defaultClass);
                if (subclass != defaultClass && !allHolders.contains(subclass)) {
                    // The options text carries the default class in the prefix and the holders
                    // joined by newline-tab separators, and is then converted to HTML body format
                    // so the message box shows the line breaks.
                    String optionsStr = CollectionUtil.asString(allHolders, null, "\n\t"+defaultClass+"\n\t", "", "\n\t");
                    optionsStr = StringUtil.toHtmlBodyFormat(optionsStr);
                    throw new ExtendedException("com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog.embeddedClassNotGuiDefHolder",
                                                new String[] {embeddedClassName, optionsStr}, null);
                }
            }
        }
        return embeddedClassName;
    }
    
    /**
     * The owning section is read before deletion, because the property cannot be asked for it
     * afterwards, and the refresh then reselects that section.
     */
    public void removePropDef() {
        PropertyMDGUIDef propDef = getSelectedPropDef();
        if (propDef==null)
            return;
        SectionMDGUIDef sectionDef = propDef.getSectionDef();
        propDef.removeFromSectionAndDelete();
        detailsUpdated(sectionDef.getName(), null);
    }
    
    
    /**
     * Returns null both when nothing is selected and when the selected node is not a property
     * definition.
     */
    public PropertyMDGUIDef getSelectedPropDef() {
        TreePath selectionPath = fTree.getSelectionPath();
        if (selectionPath==null)
            return null;
        Object selected = selectionPath.getLastPathComponent();
        if (selected instanceof PropertyMDGUIDef)
            return (PropertyMDGUIDef)selected;
        return null;
    }
    
    /**
     * Returns null both when nothing is selected and when the selected node is not a section
     * definition.
     */
    public SectionMDGUIDef getSelectedSectionDef() {
        TreePath selectionPath = fTree.getSelectionPath();
        if (selectionPath==null)
            return null;
        Object selected = selectionPath.getLastPathComponent();
        if (selected instanceof SectionMDGUIDef)
            return (SectionMDGUIDef)selected;
        return null;
    }
    
    public boolean isOwnedSectionDef() {
        SectionMDGUIDef secDef = getSelectedSectionDef();
        if (secDef == null)
            return false;
        return isOwned(secDef);
    }
    
    /**
     * True for the root class node and any other node type, false when nothing is selected.
     * Section and property nodes are owned only when they belong to this metaclass rather than to
     * a referenced one.
     */
    public boolean isOwnedConcept () {
        TreePath selectionPath = fTree.getSelectionPath();
        if (selectionPath==null)
            return false;
        Object selected = selectionPath.getLastPathComponent();
        if (selected instanceof PropertyMDGUIDef) {
            PropertyMDGUIDef propDef = (PropertyMDGUIDef)selected;
            return isOwned(propDef);
        }
        
        if (selected instanceof SectionMDGUIDef) {
            SectionMDGUIDef secDef = (SectionMDGUIDef)selected;
            return isOwned(secDef);
        }
        
        return true;
    }
    
    /**
     * A property definition is owned exactly when its section is owned.
     */
    private  boolean isOwned (PropertyMDGUIDef propDef) {
        return isOwned(propDef.getSectionDef());
    }
    
    /**
     * A section is owned when the class its owning definition lays out equals this metaclass;
     * sections pulled in through references from other classes fail this test.
     */
    private boolean isOwned (SectionMDGUIDef secDef) {
        return secDef.getOwningClassMDGUIDef().getGraphicallyDefinedClass().equals(fMetaclass); 
    }
    
    /**
     * Only properties in owned sections can be edited, and anything else is ignored silently.
     * Unlike adding, editing checks only that the display name is non-blank, with no
     * duplicate-name check. Instead of changing the existing definition, it builds a new one for
     * the same property and puts it at the old one's position.
     */
    public void editPropDef() {
        final PropertyMDGUIDef propGuiDef = getSelectedPropDef();
        if (propGuiDef==null)
            return;
        
        if (!isOwned(propGuiDef))
            return;
        
        final PropertyGuiDefDialog propDlg = new PropertyGuiDefDialog(getFrame(), CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_EditPropDialogTitle, fMetaclass);
        propDlg.setPropertyGuiDef(propGuiDef);
        
        propDlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String displayName = propDlg.getDisplayName();
                if (!StringUtil.somethingIn(displayName, true)) {
                    ExceptionHandler.handle(new ExtendedException("com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog.emptyDisplayName", null));
                    return;
                }
                
                String widgetType = propDlg.getWidgetType();
                
                
                String embeddedClassName = null;
                try {
                    embeddedClassName = getEmbeddedClassName(propDlg);
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                    return;
                }
                
                
                
                SectionMDGUIDef sectionDef = propGuiDef.getSectionDef();
                boolean isFixedSingleLine = "objectPointer".equals(widgetType) ? propDlg.getIsViewableOnly() : false;
                PropertyMDGUIDef newPropGuiDef = MDGuiDefUtil.createPropertyMDGuiDef(fMetaclass,
                                                                                     propGuiDef.getPropertyToDisplay(), displayName,
                                                                                     propDlg.getMnemonic(), widgetType,
                                                                                     propDlg.getRows(), propDlg.getCols(),
                                                                                     embeddedClassName, isFixedSingleLine, sectionDef);
                
                // The index is read before the old definition is removed, so that moveTo places
                // the replacement where the old entry stood.
                int index = sectionDef.getIndexOf(propGuiDef);
                sectionDef.removePropertyMDGUIDef(propGuiDef);
                sectionDef.moveTo(newPropGuiDef, index);
                
                propDlg.dispose();
                detailsUpdated(sectionDef.getName(), displayName);
            }
        });
        propDlg.show();
    }
    
    
    
    /**
     * Only sections owned by this metaclass can be edited; referenced sections are ignored.
     */
    public void editSectionDef() {
        if (!isOwnedSectionDef())
            return;
        final SectionMDGUIDef secDef = getSelectedSectionDef();
        
        
        final SectionDefDialog secDlg = new SectionDefDialog(getFrame(), CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_EditSectionDialogTitle);
        secDlg.setSectionGuiDef(secDef);
        
        secDlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String displayName = secDlg.getDisplayName();
                // The name is validated only when it changed, because checkSectionName would
                // otherwise find the section itself and report a duplicate.
                if (!displayName.equals(secDef.getName())) {
                    try {
                        checkSectionName(displayName);
                    } catch (ExtendedException e1) {
                        ExceptionHandler.handle(e1);
                        return;
                    }
                }
                
                // The section is changed in place, so its property definitions and position are
                // kept.
                secDef.setName(displayName);
                secDef.setMnemonic(secDlg.getMnemonic());
                
                
                
                secDlg.dispose();
                detailsUpdated(displayName, null);
            }
        });
        secDlg.show();
    }
    
    /**
     * Adds another metaclass's GUI definition as a reference, so that its sections show up in this
     * tree marked as referenced.
     */
    public void addReference() {
        final AddReferenceDialog dlg = new AddReferenceDialog(getFrame(), CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_AddRefTitle, fClassGUIDef);
        dlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OMSimpleClass selected = dlg.getSelected();
                fClassGUIDef.addMetaclassGuiDefReference(selected);
                detailsUpdated(null, null);
                dlg.dispose();
            }
        });
        dlg.show();
    }
    
    /**
     * Acts only when the selected section comes from a reference. After confirmation it removes
     * the whole reference, which drops every section of the referenced class and not just the
     * selected one. The confirmation message shows the referenced class's name and its section
     * count so the user sees the extent.
     */
    public void removeReference() {
        SectionMDGUIDef sectionDef = getSelectedSectionDef();
        
        if (sectionDef == null)
            return;
        
        if (!fClassGUIDef.isReference(sectionDef))
            return;
        
        ClassMDGUIDef referencingClsDef = fClassGUIDef.getReferencingClsDef(sectionDef);
        
        String formatted = StringUtil.formatMessage(CoherenceConstants.ontology_metamodel_gui_ClassGuiDefDialog_DeleteRefMsg,
                                                    new String[] {referencingClsDef.getGraphicallyDefinedClass().getName(),
        "" + referencingClsDef.getAllSectionDefs().size()});
        boolean confirmed = GuiUtil.getConfirmation(this, formatted, ExceptionMsgBox.DEFAULT_TITLE);
        if (!confirmed)
            return;
        fClassGUIDef.removeMetaclassGuiDefReference(referencingClsDef.getGraphicallyDefinedClass());
        detailsUpdated(null, null);
    }
    
    public boolean isEditable() {
        return fEditable;
    }
    
    class GuiDefTreeRightClickListener extends PopupListener { 
        
        
        public GuiDefTreeRightClickListener(JPopupMenu menu) {
            super(menu);
        }
        
        
        
        /**
         * The menu is chosen from the current tree selection, not from the node under the mouse.
         * Once a menu for a section, property or class node has been shown, the method returns
         * without calling the superclass. Any other release event, or a selection of another type,
         * falls through to the superclass.
         */
        public void mouseReleased(MouseEvent evt) {
            if (evt.isPopupTrigger()) {
                TreePath selectionPath = fTree.getSelectionPath();
                if (selectionPath==null) {
                    return;
                }
                Object selection = selectionPath.getLastPathComponent();
                JPopupMenu menu = null;
                if (selection instanceof SectionMDGUIDef)
                    menu = PopupMenuBuilder.getMenu("SectionDef");
                else if (selection instanceof PropertyMDGUIDef)
                    menu = PopupMenuBuilder.getMenu("PropertyDef");
                else if (selection instanceof ClassMDGUIDef)
                    menu = PopupMenuBuilder.getMenu("ClassDef");
                
                if (menu != null) {
                    PopupMenuDisplayer displayer = new PopupMenuDisplayer();
                    displayer.setMenu(menu);
                    displayer.setMouseEvent(evt);
                    displayer.display();
                    return;
                }
            }
            super.mouseReleased(evt);
        }
        
    } // End class GuiDefTreeRightClickListener
    
    /**
     * Class nodes show the class name and its terminology icon. Section nodes show their name,
     * followed by "(Referenced from X)" when they come from another class's definition, and no
     * icon. Property nodes show their name and the displayed property's icon.
     */
    class GuiDefRenderer extends DefaultTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // The superclass call is made first so that selection colours and the default label
            // state are set before text and icon are overridden.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            
            if (value instanceof ClassMDGUIDef) {
                ClassMDGUIDef clsguidef = (ClassMDGUIDef)value;
                setText(clsguidef.getGraphicallyDefinedClass().getName());
                setIcon(clsguidef.getGraphicallyDefinedClass().getTerminology().getIcon());
            } else if (value instanceof SectionMDGUIDef) {
                SectionMDGUIDef sectiondef = (SectionMDGUIDef)value;
                setText(sectiondef.getName()+(fClassGUIDef.isReference(sectiondef)?" (Referenced from "+fClassGUIDef.getReferencingClsDef(sectiondef).getGraphicallyDefinedClass().getName()+")":""));
                setIcon(null);
            } else if (value instanceof PropertyMDGUIDef) {
                PropertyMDGUIDef propguidef = (PropertyMDGUIDef)value;
                setText(propguidef.getName());
                setIcon(propguidef.getPropertyToDisplay().getTerminology().getIcon());
            }
            return this;
        }
    }
}
