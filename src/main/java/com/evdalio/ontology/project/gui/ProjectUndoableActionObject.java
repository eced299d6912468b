package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.editor.actions.UndoableActionObject;
import com.evdalio.ontology.project.ProjectController;

import java.awt.event.ActionEvent;

/**
 * An UndoableActionObject that will have an ontology project
 * associated with it.
 */
public abstract class ProjectUndoableActionObject extends UndoableActionObject {

	/**
	 * Constructor.
	 */
	public ProjectUndoableActionObject() {
		// Passes a null message to the superclass.
		super(null);
	}

	public ProjectUndoableActionObject(String msg) {
		super(msg);
	}

	/**
	 * Increases the dirty count of the workspace before the action runs.
	 */
	protected void actionStarting(ActionEvent ae) {
		// Marks the workspace dirty before the action runs. Going through ProjectUtil lets it use
		// the test workspace when there is no frame.
		ProjectUtil.getWorkSpace().incrementDirty(false);
	}

	/**
	 * Returns whether changes this action makes will affect any open updateables.
	 * @return whether changes this action makes will affect any open updateables.
	 */
	protected boolean isAffectingOtherUpdateables() {
		return true;
	}

	/**
	 * Provide application specific header info for logging.
	 * @param msg The message.
	 */
	protected void info(String name, String msg) {
		// Prefixes the logger name, e.g. "save" becomes "APPLICATION.action.save".
		super.info("APPLICATION.action." + name, msg);
	}

	/**
	 * Provide application specific header info for logging.
	 * @param msg The message.
	 */
	protected void debug(String name, String msg) {
		super.debug("APPLICATION.action." + name, msg);
	}

	/**
	 * Returns true, these actions are always enabled.
	 * @param project the project the action is enabled/disabled on.
	 * @return true if this Action should enable, false otherwise.
	 */
	public boolean shouldBeEnabled(ProjectController project) {
		// Subclasses override this to disable the action for a given project state.
		return true;
	}

}
