/*
 * Opens the constraint dialog read-only for the constraint selected in the properties tab,
 * together with the selected property path. If no property path is selected, it reports a
 * ConstraintActionException through ExceptionHandler and opens nothing. The overridden flags
 * answer true, false and true for needing a selected constraint, needing a non-inherited
 * selection, and acting on locked concepts.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

public class ViewConstraintAction extends ConstraintAction {

	public static final String NAME = "viewConstraintAction";
	
	public ViewConstraintAction(){
		super(NAME);
	}
	
	public void concreteActionPerformed(ActionEvent evt) {
		// Both the constraint and the path are read from the same properties tab found from the
		// event.
		final OMClassConstraint constraint = getPropertiesTab(evt).getSelectedClassConstraint();
		setProperty(getPropertiesTab(evt).getSelectedPropertyPath());
   
		 // The throw is caught at once, so it only routes the noPropertySelected key to the
		 // handler and then leaves the method.
		 if (getProperty() == null){ // An exception arises when no properties are selected
			try {
				throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.noPropertySelected", null, null);
			} catch (ConstraintActionException cae) {
				ExceptionHandler.handle(cae);
				return;
			}
		}
		// The dialog's owner class comes from the constraint itself, while the property comes from
		// the tab's selection.
		EditConstraintDialog dialog = new EditConstraintDialog(
		    ProjectUtil.getProjectFrame(), constraint.getOwner(), getProperty(),
		    false, constraint,
		    ProjectUtil.getMetaModelOrAuthoringComponent());
			dialog.setTitle (CoherenceConstants.ontology_editor_dialogs_EditConstraintDialog_constraintsTitle_view);
			// Made non-editable before show, so the dialog opens read-only.
			dialog.makeNonEditable();
			dialog.show();
		}		
		
	protected boolean needsConstraintSelected() {
		return true;
	}

	protected boolean needsNonInheritedConstraintSelection() {
		return false;
	}
	
	protected boolean canActOnLockedConcepts() {
		return true;
	}

}
