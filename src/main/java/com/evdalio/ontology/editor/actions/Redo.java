package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.GuiLocation;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;

import java.awt.event.ActionEvent;

/**
 * Redo reverses an Undo operation. It even works for things that cause the GUI
 * to change, by using the GuiUndoStack.
 */
public class Redo extends AbstractProjectAction {
	
	public Redo() {
		super("redo");
	}

	public void concreteActionPerformed(final ActionEvent evt) {
		try {
			final ProjectController projController = ProjectUtil
					.getProjectController();
			if (projController.getGuiUndoStack().canRedo()) {
				info("APPLICATION.action.Redo", "Redoing");
				// redoOne applies the redo and returns the GUI location to return to.
				final GuiLocation previousLoc = projController
						.getGuiUndoStack().redoOne();
				// The workspace is marked dirty, since a redo counts as a change.
				projController.getWorkSpace().incrementDirty(false);
				// The GUI location is only restored after the write session has committed
				assert previousLoc != null;
				final ProjectController projController2 = projController;
				PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {
					public Object execute() {
						projController2.setCurrentLocation(previousLoc);
						return null;
					}
				});
			}
		}
		catch (final Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Return true if this action should be enabled based on the current state
	 * of the GUI. This is based on the value of canRedo().
	 */
	public boolean shouldBeEnabled(final ProjectController projController) {
		// The base-class conditions must hold before the undo stack is consulted.
		if (!super.shouldBeEnabled(projController)) {
			return false;
		}
		return projController.getGuiUndoStack().canRedo();
	}
}
