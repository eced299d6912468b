/*
 * Opens a dialog that edits one MDObject's folder and metadata values, and applies them when OK is
 * pressed. The OK handler first moves the object to the chosen folder (only when it has no
 * composer), then checks required values, then writes the changed values. A missing required value
 * becomes a warning instead of blocking the save. The changed values stay readable through
 * getChangedMetadataValues after OK.
 */
package com.evdalio.metadata.gui;

import com.evdalio.folders.SetFolder;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.RequiredValueMissingException;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Opens a dialog to edit the folder and metadata values of an MDObject.
 */
public class EditFloatingMDObjectAction extends ActionObject {
    public static final String NAME = EditFloatingMDObjectAction.class.getName();

    private MDObject fCurrentMDObject;
    private String fDialogTitle;
    /**
     * Stays null until OK is pressed, and is then replaced on every OK press.
     */
    private List fChangedMetadataValues;
    
    public EditFloatingMDObjectAction(MDObject mdObject) {
        super(NAME);
        fCurrentMDObject = mdObject;
    }
    
    public String getDialogTitle() {
        return fDialogTitle;
    }
    
    public void setDialogTitle(String dialogTitle) {
        fDialogTitle = dialogTitle;
    }

    /**
     * A composed object keeps its folder: the OK handler skips SetFolder, and the panel shows no
     * location tab.
     */
    public boolean isComposed() {
        return (fCurrentMDObject.getComposer() != null);
    }
    
    public List getChangedMetadataValues() {
        return fChangedMetadataValues;
    }
    

    @Override
    protected void tryActionPerformed(ActionEvent evt) throws ExtendedException {

        assert(fCurrentMDObject != null);
        final ProjectFrame frame = ProjectUtil.getProjectFrame();
        
        final WorkSpace ws = frame.getProject().getWorkSpace();
        final UDialog editFloatingMDObjectDialog;
        final EditFloatingMDObjectPanel editFloatingMDObjectPanel;
        editFloatingMDObjectPanel = new EditFloatingMDObjectPanel(frame, fCurrentMDObject);
        // The title is read when the dialog is built, so setDialogTitle must be called before the
        // action runs; otherwise the title is null.
        editFloatingMDObjectDialog = new UDialog(frame, fDialogTitle);
        editFloatingMDObjectDialog.setMainComponent(editFloatingMDObjectPanel);
        editFloatingMDObjectDialog.setSize(new Dimension(500, 430));
        editFloatingMDObjectDialog.setResizable(true);
        editFloatingMDObjectDialog.addOKListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try{
                    if (!isComposed()) {
                        // do not change the folder of a composed MDObject
                        new SetFolder(fCurrentMDObject, editFloatingMDObjectPanel.getFolder()).execute();
                    }
                    fChangedMetadataValues = editFloatingMDObjectPanel.getChangedMetadataValues();
                    RequiredValueMissingException error;
                    // The validation result is only held here. The values are written first, and
                    // the warning comes afterwards, so a missing required value never stops the
                    // save.
                    error = enforceRequiredValueConstraint(fChangedMetadataValues, ws);
       
                    final SetMetadataValues setMetadataValues = 
                        new SetMetadataValues(fCurrentMDObject, editFloatingMDObjectPanel.getChangedMetadataValues());
                    setMetadataValues.execute();
                    if(error != null){
                        AddFloatingMDObjectAction.warnInsteadOfError(error);
                    }
                    // Reached only when nothing threw. On an ExtendedException the handler reports
                    // it and the dialog stays open, even if the folder change has already been
                    // executed.
                    editFloatingMDObjectDialog.dispose();
                }
                catch (ExtendedException e1){
                    ExceptionHandler.handle(e1); 
                }
            }
        });
        editFloatingMDObjectDialog.show();
    }

    /**
     * A required field counts as missing in either of two cases. First, the object has no current
     * value and nothing non-empty was entered. Second, it has a value, the field was edited, and
     * the entry is empty. For example, clearing an existing value is missing, while leaving an
     * existing value untouched (keyEdited false) is not.
     */
    public RequiredValueMissingException enforceRequiredValueConstraint(List enteredMetadataValues, WorkSpace ws) throws RequiredValueMissingException {
        return new AddFloatingMDObjectAction.RequiredFieldValidator(){
            
            @Override
            protected boolean isNoValueEntered(boolean nonEmptyValueEntered, boolean keyEdited, OMFunction metaProp){
                
                boolean editNoValueOrNoValueEntered = (fCurrentMDObject.getValue(metaProp) == null) && !nonEmptyValueEntered;
                boolean editValueAndValueEntered = (fCurrentMDObject.getValue(metaProp) != null) && keyEdited && !nonEmptyValueEntered;
                return editNoValueOrNoValueEntered || editValueAndValueEntered;
            }
        }.validateRequiredFields(fCurrentMDObject.getMetaClass(), enteredMetadataValues, ws);
    }

    /**
     * Always enabled, whatever the project state.
     */
    @Override
    public boolean shouldBeEnabled(ProjectController proj) {
        return true;
    }
}
