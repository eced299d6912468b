package com.evdalio.ontology.metamodel.gui;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;

import java.awt.Window;

public abstract class AbstractGuiDefAction extends AbstractMetamodelAuthoringAction {
	
	public AbstractGuiDefAction(String name) {
		super(name);
	}
	
	protected ClassGuiDefDialog getGuiDefDlg() {
		ClassGuiDefDialog defDialog = null;
		// Only an active ClassGuiDefDialog counts, so this returns null while any other owned
		// window has focus.
		Window[] ownedWindows = ProjectUtil.getProjectFrame().getOwnedWindows();
		for (int i = 0; i < ownedWindows.length; i++) {
			Window ownedWindow = ownedWindows[i];
			// It is possible for other dialogs (e.g., the Add Reference dialog) to be open
			if (ownedWindow.isActive() && ownedWindow instanceof ClassGuiDefDialog) {
				defDialog = (ClassGuiDefDialog) ownedWindow;
				break;
			}
		}
		return defDialog;
	}
	
	/**
	 * Supposed to be overriden by subclasses.
	 * @return boolean whether the current action is enabled for the skeleton references,
	 * the ones that are NOT owned
	 */
	protected boolean enableForReferences() {
		return false;
	}
	
	/**
	 * Supposed to be overriden by subclasses.
	 * @return boolean whether the current action is enabled for the skeleton owned,
	 * the ones that ARE owned
	 */
	protected boolean enableForOwned() {
		return true;
	}
	
	/**
	 * @see com.evdalio.ontology.metamodel.gui.AbstractMetamodelAuthoringAction#shouldBeEnabled(ProjectController):boolean
	 */
	@Override
	public boolean shouldBeEnabled(ProjectController proj) {
		// Checks run in order: metamodel class selected, dialog found, dialog editable, then the
		// owned/reference hooks. With the default hooks, only owned concepts enable the action.
		if (!super.shouldBeEnabled(proj))
			return false;
		
		ClassGuiDefDialog dlg = this.getGuiDefDlg();
		if (dlg == null)
			return false;
		
		//disable if the ClassGuiDefDialog is displaying a readonly class
		if (!dlg.isEditable())
			return false;
		
		//if it is editable, then let subclasses decide whether it is enabled 
		//based on the skeleton
		boolean ownedConcept = dlg.isOwnedConcept();
		//if it is owned and subclass says it is enabled
		if (this.enableForOwned() && ownedConcept)
			return true;
		
		//if it is a reference and subclass says it is enabled
		if (this.enableForReferences() && !ownedConcept)
			return true;
		
		return false;
	}
}
