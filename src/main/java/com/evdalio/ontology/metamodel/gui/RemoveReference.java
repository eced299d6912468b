package com.evdalio.ontology.metamodel.gui;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * This Action asks the open class GUI-def dialog to remove a reference.
 */
public class RemoveReference extends AbstractGuiDefAction {

  /**
   * Constructor for RemoveReference.
   */
  public RemoveReference() {
    super("removeReference");
  }

  /**
   * @see com.evdalio.ontology.metamodel.gui.AbstractGuiDefAction#concreteActionPerformed(ActionEvent)
   */
  public void concreteActionPerformed(ActionEvent evt)
    throws ExtendedException {
    ClassGuiDefDialog defDialog = getGuiDefDlg();
    // Without an open GUI-def dialog the action does nothing.
    if (defDialog == null) {
    	return;
    }
    
    defDialog.removeReference();
  }

  public boolean shouldBeEnabled(ProjectController proj) {
  	// Adds nothing to the inherited enablement check.
  	return super.shouldBeEnabled(proj);
  }
  
	/**
	 * flag indicating whether this action is enabled for a dialog
	 * having a project reference.
	 */
	protected boolean enableForReferences() {
		return true;
	}

	/**
	 * flag indicating whether this action is enabled for a dialog
	 * having NO project reference.
	 */
	protected boolean enableForOwned() {
		return false;
	}

}
