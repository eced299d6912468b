/*
 * Tells the active class GUI definition dialog to add a property definition; it does nothing when
 * no such dialog is active.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class AddPropDef extends AbstractGuiDefAction {

	public AddPropDef() {
		super("addPropDef");
	}
	
	@Override
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
		ClassGuiDefDialog defDialog = getGuiDefDlg();
		// The dialog may have lost focus since the enable check, so getGuiDefDlg can return null
		// here.
		if (defDialog == null) return;
		
		defDialog.addPropDef();
	}
}
