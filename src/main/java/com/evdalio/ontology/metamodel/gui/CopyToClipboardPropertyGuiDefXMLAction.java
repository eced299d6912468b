/*
 * Copies the string content of the property definition selected in the owning dialog to the
 * clipboard, and does nothing when no property is selected.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

import java.awt.event.ActionEvent;

public class CopyToClipboardPropertyGuiDefXMLAction extends AbstractGuiDefAction
{
	public static final String NAME = "CopyToClipboardPropertyGuiDefXMLAction";
	
	public CopyToClipboardPropertyGuiDefXMLAction()
	{
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt)
	throws ExtendedException
	{
		ClassGuiDefDialog guiDefDlg = this.getGuiDefDlg();
		PropertyMDGUIDef propDef = guiDefDlg.getSelectedPropDef();
		if(propDef==null)
		{ return;
		}
		StringUtil.copyToClipboard(propDef.getStringContent());
	}

	/**
	 * Overrides the base setting so this action also applies to referenced definitions; copying
	 * only reads the property.
	 */
	@Override protected
	boolean enableForReferences( )
	{
		return true;
	}
}
