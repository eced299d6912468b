/*
 * Opens the metadata dialog for the section definition selected in the class GUI definition
 * dialog. The dialog is read from the static ClassGuiDefDialog.CURRENT instead of the project's
 * focus.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.gui.ClassGuiDefDialog;
import com.evdalio.ontology.project.ProjectController;

public class ShowMetadataSectionGuiDef extends ShowMetadata {
	public static final String NAME = "ShowMetadataSectionGuiDef";
	
	
	/***************************************************************************
	 * Constructor
	 */
	public ShowMetadataSectionGuiDef() {
		super(NAME);
	}
	
	
	/***************************************************************************
	 * @see ShowMetadata#getSuppliers(ProjectController)
	 */
	protected MDObject getSuppliers(ProjectController project) {
		ClassGuiDefDialog dlg = ClassGuiDefDialog.CURRENT;
		// No open dialog, or no selected section below, returns null, and concreteActionPerformed
		// then shows nothing.
		if (dlg == null) return null;
		
		SectionMDGUIDef selectedSectionDef = dlg.getSelectedSectionDef();
		if (selectedSectionDef == null) return null;
		return selectedSectionDef; 
	}
}
