package com.evdalio.ontology.metamodel.gui;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * This Action asks the open class GUI-def dialog to remove a property def.
 */
public class RemovePropDef extends AbstractGuiDefAction {

	/**
	 * Constructor for RemovePropDef.
	 */
	public RemovePropDef() {
		super("removePropDef");
	}

	/**
	 * @see com.evdalio.ontology.metamodel.gui.AbstractGuiDefAction#concreteActionPerformed(ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
		ClassGuiDefDialog defDialog = getGuiDefDlg();
		// Without an open GUI-def dialog the action does nothing.
		if (defDialog == null) {
			return;
		}
		// The dialog decides which property def is removed.
		defDialog.removePropDef();
	}

}
