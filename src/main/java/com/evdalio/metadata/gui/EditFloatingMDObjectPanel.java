/*
 * Builds the edit panel for one MDObject. The metadata fields are always shown. An object with no
 * composer also gets a Location tab holding a folder tree, placed before the metadata tabs.
 * getChangedMetadataValues delegates to the metadata panel. getFolder and setParentNameSpace use
 * the tree, which exists only for objects with no composer, so callers use them only in that case.
 */
package com.evdalio.metadata.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.MnemonicTabbedPane;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.collab.statusdialog.LockedConceptsConfig;
import com.evdalio.ontology.project.gui.collab.statusdialog.LockedConceptsPanel;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;

/**
 * Edit the simple metadata associated with an MDObject and, for an MDObject
 * without a composer, also its folder location.
 */
public class EditFloatingMDObjectPanel extends JPanel {

    private static final String LOCATION = 
        CoherenceConstants.ontology_editor_dialogs_EditNameSpace_Location;
    private static final char LOCATION_MNEMONIC = 
        CoherenceConstants.ontology_editor_dialogs_EditNameSpace_LocationMnemonic;
    
    private MetadataPanel fMetadataPanel;
    /**
     * Null when the MDObject has a composer, because no location tree is built then.
     */
    private LockedConceptsPanel fTreePanel;
    
    private final String SELECT_LABEL_TEXT = 
        CoherenceConstants.ontology_editor_dialogs_EditNameSpace_SelectLabel_txt;

     public EditFloatingMDObjectPanel(ProjectFrame owner, MDObject mdObject) throws ExtendedException {
        super(new BorderLayout());
        fMetadataPanel = new MetadataPanel(mdObject, true, true);
        if (mdObject.getComposer() == null) {
            fTreePanel = new LockedConceptsPanel(
                owner.getProject().getWorkSpace(),
                false,
                LockedConceptsConfig.NON_CHECKOUT_CFG);
                
            fTreePanel.setShowRoot(false);
            // Preselecting the current folder means that pressing OK without touching the tree
            // keeps the object where it is.
            fTreePanel.setSelected(mdObject.getFolder());
            // An anonymous panel returns one fixed Insets object, which pads the tree and its
            // label inside the tab.
            JPanel locationPnl = new JPanel(new BorderLayout()) {
                private Insets fInsets = new Insets(6, 6, 5, 5);
                @Override
                public Insets getInsets() {
                    return fInsets;
                }
            };
            locationPnl.add(fTreePanel, BorderLayout.CENTER);
            locationPnl.add(GuiUtil.createLabelPanel(SELECT_LABEL_TEXT), BorderLayout.NORTH);
            
            MnemonicTabbedPane tabs = new MnemonicTabbedPane();
            tabs.add(LOCATION, locationPnl);
            // Index 0 is the Location tab, because it is added before any metadata tabs.
            tabs.setMnemonicAt(0, LOCATION_MNEMONIC);
            
            // The metadata panel's own tabs are appended after Location in the same tabbed pane.
            MetadataPanel.addToExistingTabbedPane(fMetadataPanel, tabs);
            add(tabs, BorderLayout.CENTER);
        }
        else {
            add(fMetadataPanel, BorderLayout.CENTER);
        }
    }
    
    @Override
    public Insets getInsets() {
        return GuiUtil.STANDARD_INSETS;    
    }
    

    public List getChangedMetadataValues() throws ExtendedException {
        return fMetadataPanel.getChangedValues();
    }
    
    public void setParentNameSpace(OMNameSpace folder) {
        fTreePanel.setSelected(folder);
    }
    
    /**
     * Returns the tree's current selection, which EditFloatingMDObjectAction passes to SetFolder
     * on OK.
     */
    public OMNameSpace getFolder() {
        return fTreePanel.getSelected();
    }
    
    
 }
