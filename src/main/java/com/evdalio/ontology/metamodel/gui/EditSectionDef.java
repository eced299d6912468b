/*
 * Passes a request to edit the selected section definition to the owning dialog, or ignores it
 * when there is no dialog.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class EditSectionDef extends AbstractGuiDefAction
{
	public EditSectionDef()
	{
		super("editSectionDef");
	}
	
	public void concreteActionPerformed(ActionEvent evt)
	throws ExtendedException
	{
		ClassGuiDefDialog defDialog = getGuiDefDlg();
		if(defDialog == null)
		{
			return;
		}
		defDialog.editSectionDef();
	}
}
