/*
 * Finds the element that has focus in the currently displayed component and gives it to
 * ShowMetadata's dialog, after getMetamodeledObjectFromFocus unwraps it to an MDObject.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.ProjectController;

public class ShowMetadataFocused extends ShowMetadata {
	public static final String NAME = "showMetadataFocused";
	
	
	/***************************************************************************
	 * Constructor
	 */
	public ShowMetadataFocused() {
		super(NAME);
	}
	
	
	/***************************************************************************
	 * @see ShowMetadata#getSuppliers(ProjectController)
	 */
	protected MDObject getSuppliers(ProjectController project) {
		Object obj = project.getCurrentDisplayedComponent().getFocusedElement();

		// With no focused element it returns null, so concreteActionPerformed returns without
		// opening a dialog.
		if (obj == null) return null;
		return getMetamodeledObjectFromFocus(obj);
	}
}
