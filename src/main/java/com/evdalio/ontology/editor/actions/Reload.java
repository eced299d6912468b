/*
 * Reloads the project by getting the current ProjectController from ProjectUtil and calling its
 * reload method. It makes no confirmation or checks of its own.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.event.ActionEvent;

public class Reload extends AbstractProjectAction {
	
	public Reload() {
		super("reload");
	}

	/*
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(final ActionEvent e) {
		ProjectController p = ProjectUtil.getProjectController();
		p.reload();
	}
}
