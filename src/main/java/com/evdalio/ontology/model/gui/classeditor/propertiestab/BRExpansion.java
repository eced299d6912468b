/*
 * Action that fetches the meta-model or authoring component and tells the properties tab of its
 * class display to expand business rules, passing true to expandBusinessRules.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

/**
 * This action displays the Expanded Business Rules for a selected PropertyPath
 * 
 *  
 */
public class BRExpansion extends AbstractProjectAction {
	public BRExpansion() {
		super("brExpansion");
	}

	@Override
	public void concreteActionPerformed(ActionEvent evt) {
		AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
		// The sibling per-property action passes false here instead.
		authoring.getClassDisplay().getPropertiesTab().expandBusinessRules(true);
	}
}
