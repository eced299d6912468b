package com.evdalio.ontology.metamodel.gui;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * This Action asks the open class GUI-def dialog to remove a section def.
 */
public class RemoveSectionDef extends AbstractGuiDefAction {

	/**
	 * Constructor for RemoveSectionDef.
	 */
	public RemoveSectionDef() {
		super("removeSectionDef");
	}

	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {

		// Despite its name, propDef holds the GUI-def dialog.
		ClassGuiDefDialog propDef = getGuiDefDlg();
		// Without an open dialog the action does nothing.
		if (propDef == null) {
			return;
		}

		propDef.removeSectionDef();
	}

}
