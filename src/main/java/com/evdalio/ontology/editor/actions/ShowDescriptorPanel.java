/*
 * Flips the descriptor panel's visibility on the project frame each time the action fires.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class ShowDescriptorPanel extends AbstractProjectAction {
	
	public ShowDescriptorPanel() {
		super("showDescriptorPanel");
	}

	public void concreteActionPerformed(final ActionEvent evt) {
		ProjectUtil.getProjectController();
		ProjectController.getProjectFrame().toggleDescriptorPanel();
	}

}
