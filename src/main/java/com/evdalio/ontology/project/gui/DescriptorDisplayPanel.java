/*
 * Shows the metadata of one MDObject, switching a card layout between an empty card and a data
 * card. setMDObject picks the card and, for a non-null object, fills the package, type label and
 * name fields, colours the name by validity, enables the edit button, rebuilds the MetadataPanel
 * from scratch, and reopens a tab remembered for that metaclass. The goto button navigates to the
 * object through a metadata-search wrapper. The edit button runs EditMetadata, which edits
 * whatever object the panel holds. refreshMetadataPanel updates the same view in place, or empties
 * it once the object is discarded or retired.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.folders.Folder;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.editor.actions.ShowMetadata;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.metadata.search.MDSearchUtil;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchResultGui;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.TempActionObject;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Displays the metadata of a single MDObject.
 */
public class DescriptorDisplayPanel extends JPanel {
    private static final String DATA = "data";
    private static final String EMPTY = "empty";
    
    /**
     * Holds the name of the card last shown, or null before the first setMDObject.
     */
    private String fCurrent; // the current card
    private JPanel fDescPanel;
    private MDObject fMDObject;
    private MetadataPanel fMetadataPanel;
    /**
     * Read in setMDObject with the object's metaclass as key; a stored Integer is the tab index to
     * select.
     */
    private Map fTypeToTabMap = new HashMap(); // Metaclass to Integer [tab position]
    private JLabel fTitle;
    private JTextField fName;
    private EditMetadata fAction;
    private boolean fNotifySelections;
    private JTextField fCurrentPackage;
    private JButton fEdit = new JButton(CoherenceConstants.Common_edit);
    /**
     * getInsets returns this, giving a 4-pixel margin on every side of the card area.
     */
    private Insets fInsets = new Insets(4, 4, 4, 4);
    private CardLayout fCardLayout = new CardLayout();
    
    public DescriptorDisplayPanel() {
        setLayout(fCardLayout);
        // create main panels
        fDescPanel = new JPanel(new BorderLayout(0, 15));
        // This card is shown when there is no object to display.
        JPanel emptyPanel = new JPanel();
        JPanel dataPanel = new JPanel(new BorderLayout(0, 6));
        fTitle = new JLabel();
        fName = new JTextField();
        fName.setEditable(false);
        fName.setBorder(BorderFactory.createEmptyBorder());
        fCurrentPackage = new JTextField();
        fCurrentPackage.setEditable(false);
        fCurrentPackage.setBorder(BorderFactory.createEmptyBorder());
        // top panel
        Box b = Box.createVerticalBox();
        JPanel top1 = new JPanel(new BorderLayout());
        top1.add(new JLabel(CoherenceConstants.Common_Package + ": "), BorderLayout.WEST);
        top1.add(fCurrentPackage, BorderLayout.CENTER);
        b.add(top1);
        b.add(Box.createVerticalStrut(6));
        JPanel top2 = new JPanel(new BorderLayout());
        top2.add(fTitle, BorderLayout.WEST);
        top2.add(fName, BorderLayout.CENTER);
        top2.add(fEdit, BorderLayout.EAST);
        b.add(top2);
        dataPanel.add(b, BorderLayout.NORTH);
        
        dataPanel.add(fDescPanel, BorderLayout.CENTER);
        
        // add panels to the card layout
        add(EMPTY, emptyPanel);
        
        JPanel gotoButtonPanel = new JPanel(new BorderLayout());
        JButton gotoButton = new JButton(MDSearchGuiConfig.GOTO);
        gotoButton.setIcon(MDSearchGuiConfig.getGotoIcon());
        gotoButton.setMnemonic(MDSearchGuiConfig.GOTO_MNEMONIC);
        gotoButton.addActionListener(new TempActionObject("goto") {
            protected void tryActionPerformed(ActionEvent evt) {
                DescriptorDisplayPanel.this.navigate();
            }
        });
        gotoButtonPanel.add(gotoButton, BorderLayout.WEST);
        dataPanel.add(gotoButtonPanel, BorderLayout.SOUTH);
        
        add(DATA, dataPanel);
        fAction = new EditMetadata();
        if (ProjectUtil.isMetaModelDisplay()) {
            // Only the starting state; each setMDObject with an object recomputes the enabled
            // state from the developer, editable and system-concept checks.
            fEdit.setEnabled(false);
        }
        fEdit.addActionListener(fAction);
    }

    public MDObject getMDObject() {
        return getMDObjectInt();
    }

    private void navigate() {
        // Without an object there is nothing to navigate to, so the click does nothing.
        if (getMDObject() == null) return;
        // The wrapper gets a null first argument, the object, and the current workspace's project
        // model, then navigates starting from this panel.
        MetadataSearchResultGui wrapper = MDSearchUtil.generateWrapper(
            null, 
            getMDObject(), 
            ProjectControllerFactory.getProjectController().getWorkSpace().getProjectModel());
        wrapper.navigateFrom(this);
    }
    
    public void setNotifySelections(boolean notifySelections) {
        fNotifySelections = notifySelections;
    }
    
    /**
     * @see javax.swing.JComponent#getInsets()
     */
    public Insets getInsets() {
        return fInsets;
    }
    
    public void setMDObject(MDObject mdObject) {
        setMDObjectInt(mdObject);
        boolean noObjToDisplay = getMDObjectInt() == null;
        // The card is left alone only when it is already EMPTY and there is still no object; for
        // example, the very first call with null shows EMPTY because fCurrent is null.
        if (fCurrent == null || !noObjToDisplay || !fCurrent.equals(EMPTY)) {
            fCardLayout.show(this, noObjToDisplay ? EMPTY : DATA);
        }
        fCurrent = noObjToDisplay ? EMPTY : DATA;
        if (getMDObjectInt() != null) {
            // Editing requires all three: an internal developer, an editable object, and an object
            // that is not a system concept.
            fEdit.setEnabled( (EnvUtil.isInternalDeveloper()) && 
                           getMDObjectInt().isEditable()   &&
                          !getMDObjectInt().isSystemConcept());
            // The label is the capitalised terminology label followed by ": ".
            fTitle.setText(StringUtil.capitalize(getMDObjectInt().getTerminology().getLabel()) + ": ");
            String name = getName1();
            String currentPackage = getCurrentPackage();
            fName.setText(name);
            // Clears any tooltip left by an earlier invalid object; only the abstract-metaclass
            // case below sets a new one.
            fName.setToolTipText(null);
            if (!getMDObjectInt().isValid()) {
                fName.setForeground(UColor.invalid);
                OMSimpleClass metaClass = getMDObjectInt().getMetaClass();
                // An invalid object is always drawn in the invalid colour, but the explanatory
                // tooltip is added only when its metaclass is abstract.
                if (metaClass.isAbstract()) {
                    MessageFormat format = new MessageFormat(
                        CoherenceConstants.ontology_generalassets_gui_GeneralAssetsComponent_AbstractTypeMessage);
                    // The message pattern is filled with the metaclass name as its only argument.
                    String validationToolTip = format.format(new String[] {metaClass.getName()});
                    fName.setToolTipText(validationToolTip);
                }
            } else {
                fName.setForeground(UColor.black);
            }
            fCurrentPackage.setText(currentPackage);
            // The old metadata panel is thrown away and a new one built for every object, so
            // per-object panel state does not carry over.
            fDescPanel.removeAll();
            fMetadataPanel = new MetadataPanel(getMDObjectInt(), false, true);
            fMetadataPanel.setNotifySelections(fNotifySelections);
            fDescPanel.add(fMetadataPanel);
            // Needed so the container lays out the newly added panel.
            fDescPanel.revalidate();
            
            // check to see if there was a selected tab
            Object prevIndex = fTypeToTabMap.get(getMDObjectInt().getMetaClass());
            // No stored index means the new panel keeps its default tab.
            if (prevIndex != null) {
                fMetadataPanel.setSelectedTab(((Integer)prevIndex).intValue());
            }
        }
    }

    private String getCurrentPackage() {
        if (getMDObject() == null) {
            return "";
        }
        
        Folder folder = getMDObject().getFolder();
        // An object without a folder shows an empty package field.
        String currentPackage = folder != null ? folder.getName() : "";
        return currentPackage;
    }
    
    private String getName1() {
        if (getMDObject() == null) return "";
        // For example, representation "Order" with metaclass display name "Class" gives "Order
        // (Class)".
        return getMDObject().getRepresentation() + " (" +
            OMSimpleClass.getDisplayName(getMDObject().getMetaClass()) + ")";
    }
    
    public void refreshMetadataPanel() {
        if (getMDObject() == null) {
            return;
        }
        // A discarded or retired object is dropped by setting null, which switches to the empty
        // card.
        if (getMDObject().isDiscarded() || getMDObject().isRetired()) {
            //refresh display
            setMDObject(null);
            return;
        }
        fName.setText(getName1());
        // The metadata panel is null until the first non-null setMDObject, so there may be nothing
        // to refresh.
        if (fMetadataPanel != null) fMetadataPanel.refreshMDValues();
    }
    
    public void setSelectedProperty(OMFunction property) {
        if (fMetadataPanel != null) fMetadataPanel.setSelectedProperty(property);
    }
    
    
    //-------------------------------------------------
    // private methods
    
    private MDObject getMDObjectInt() {
        return fMDObject;
    }

    private void setMDObjectInt(MDObject MDObjectInt) {
        fMDObject = MDObjectInt;
    }

    public void discard() {
        // After discard the tab map is null, so the panel cannot be given another object through
        // setMDObject.
        fMDObject = null;
        fMetadataPanel = null;
        fTypeToTabMap = null;
    }
    
    /**
     * Edit action for the button, built on ShowMetadata with the name "EditMetadataPanel".
     */
    public class EditMetadata extends ShowMetadata {

        public EditMetadata() {
            super("EditMetadataPanel");
        }
        
        // grab selection from the MDObject associated with this panel
        protected MDObject getSuppliers(ProjectController project) {
            // Supplies the panel's current object instead of the project's selection, so the edit
            // applies to what is displayed; it may be null.
            return DescriptorDisplayPanel.this.getMDObject();
        }
    }
}
