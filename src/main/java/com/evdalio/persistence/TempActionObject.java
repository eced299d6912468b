/*
 * Base for actions that are always enabled, whatever the project state; subclasses supply only the
 * work in tryActionPerformed, which may throw ExtendedException.
 */
package com.evdalio.persistence;

import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public abstract class TempActionObject extends ActionObject {

	public TempActionObject(String name) {
		super(name);
	}

	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		return true;
	}

	@Override
	abstract protected void tryActionPerformed(ActionEvent e) throws ExtendedException;

}
