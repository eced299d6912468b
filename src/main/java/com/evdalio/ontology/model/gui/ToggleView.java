/*
 * Switches the currently displayed component between its two views. The action is enabled only
 * when the base checks pass and ProjectUtil reports a toggle-view display. It then calls
 * toggleView on that component's navigator.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class ToggleView
	extends AbstractProjectAction {
	
	/**
	 * The action- command of this action
	 */
	public static final String NAME = "toggleView";

	/**
	 * Constructor with the action command
	 */
	public ToggleView() {
		super(NAME);
	}

	/**
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) {
		ProjectController project = getProjectController();
		// The cast throws ClassCastException if the navigator does not implement
		// ToggleViewNavigator, so it depends on the isToggleViewDisplay check in shouldBeEnabled.
		ToggleViewNavigator navigator = (ToggleViewNavigator)project.getCurrentDisplayedComponent().getNavigator();
		navigator.toggleView();
	}

	/**
	 * @see com.evdalio.ontology.editor.actions.AbstractProjectAction#shouldBeEnabled(com.evdalio.ontology.project.ProjectController)
	 */
	public boolean shouldBeEnabled(ProjectController proj) {
		if (!super.shouldBeEnabled(proj)) {
			return false;
		}
		return ProjectUtil.isToggleViewDisplay();
	}

}
