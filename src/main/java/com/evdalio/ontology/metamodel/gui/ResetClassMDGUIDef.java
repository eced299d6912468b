/*
 * Resets the GUI-def of the class selected in the current view, after the user confirms. Selecting
 * nothing, or declining, leaves everything unchanged. The reset itself runs through a
 * ProjectUndoableActionObject, and the workspace is marked dirty afterwards.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

public class ResetClassMDGUIDef extends AbstractMetamodelAuthoringAction {

	private static final String NAME = "ResetClassMDGUIDef"; //$NON-NLS-1$

	/**
	 * Constructor for ResetClassMDGUIDef.
	 */
	public ResetClassMDGUIDef() {
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt) {
    final ProjectController project = getProjectController();    
    Object c = project.getCurrentDisplayedComponent().getSelectedElement();
    if (null == c) { return; }
    // Asserts only run when assertions are enabled. Without them, a selection that is not an
    // OMSimpleClass fails at the cast below with a ClassCastException.
    assert c instanceof OMSimpleClass;
    final OMSimpleClass cls = (OMSimpleClass) c;
    assert cls.getMetaLevel() == Ontology.METAMODEL;               
    String promptFmt = CoherenceConstants.com_evdalio_ontology_metamodel_gui_ResetClassMDGUIDef_RestPrompt; 
    // MessageFormat puts the class's short name into the prompt's {0} placeholder.
    String message = MessageFormat.format(promptFmt, new String[] { cls.getName() });    
    if (!GuiUtil.getConfirmation(ProjectController.getProjectFrame(), message, CoherenceConstants.com_evdalio_ontology_metamodel_gui_ResetClassMDGUIDef_RestPromptTitle)) {
      return;
    }
    // The reset goes through the project's undoable action object rather than being called
    // directly. The action always reports success by returning true.
    ProjectUndoableActionObject actionObject = new ProjectUndoableActionObject() {
        protected boolean undoableActionPerformed(ActionEvent event) {
          cls.resetGuiDef();
          return true;
        }
        
    };
    actionObject.actionPerformed(evt);
    // The workspace is marked dirty once the action has run.
    project.getWorkSpace().incrementDirty(false);
	}
}
