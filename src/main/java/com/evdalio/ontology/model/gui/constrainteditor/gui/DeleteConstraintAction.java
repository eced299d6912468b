/*
 * Deletes the constraint selected in the properties tab as an undoable project action: the
 * selected constraint is captured first, the deletion runs inside the action, and on success the
 * workspace is marked dirty and the constraint is logged.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;

public class DeleteConstraintAction extends ConstraintAction	{

	// instance variables
	public static final String NAME = "deleteConstraintAction";
	OMSimpleClass fTmpClass;

	public DeleteConstraintAction() {
		super(NAME);
	}

	@Override
	public void concreteActionPerformed(ActionEvent evt) {

		// Captured before the action object is created, so the description and the log refer to
		// the constraint that was selected when the action fired.
		final OMClassConstraint c = getPropertiesTab(evt).getSelectedClassConstraint();
		ProjectController project = ProjectUtil.getProjectController();

		/* create the undoableActionObject */
		new ProjectUndoableActionObject() {

			public String getActionDescription() {
				// The description joins the constraint's formula, rendered against its owner, with
				// the suffix " Deleted".
				return c.getStringRepresentationOfFormula(c.getOwner()) + " Deleted";
			}
			
			@Override
			public boolean undoableActionPerformed(ActionEvent e) {
				try {
			        info( "DeleteConstraint", "Deleting constraint " + c );
			
			        //
					// remove the constraint
					//
	                ClassDisplay cd = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay();
	                cd.getPropertiesTab().onDeleteConstraint();
	
					// Reached only when the steps above throw no ExtendedException; such a failure
					// goes to ExceptionHandler and the action returns false.
					project.getWorkSpace().incrementDirty(true);
                    logDeleteConstraint(c);
					return true;
				} catch (ExtendedException ee) {
					ExceptionHandler.handle(ee);
					return false;
				}
			}
			
		}.actionPerformed(evt);
	}  
	
	/**
	 * Logs the deleted constraint.
	 */

	private void logDeleteConstraint(OMClassConstraint constraint)
	{
		ULog.getLogger("APPLICATION.action.DeleteConstraint").info(constraint);
	}

}
