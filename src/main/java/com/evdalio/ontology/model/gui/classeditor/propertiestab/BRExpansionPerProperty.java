package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * This action displays the Expanded Business Rules for a selected PropertyPath
 * in a PropertyPath basis 
 * 
 *  
 */
public class BRExpansionPerProperty extends AbstractProjectAction {
	public BRExpansionPerProperty() {
		super("brExpansionPerProperty");
	}

	@Override
	public void concreteActionPerformed(ActionEvent evt) {
		// Same as BRExpansion except that false is passed, which the class doc ties to expansion
		// on a PropertyPath basis.
		AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
		authoring.getClassDisplay().getPropertiesTab().expandBusinessRules(false);
	}
}
