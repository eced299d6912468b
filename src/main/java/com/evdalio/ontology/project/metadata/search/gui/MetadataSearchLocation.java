package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.ontology.editor.AbstractGuiLocation;
import com.evdalio.ontology.project.gui.ProjectFrame;

/**
 * Source location used to navigate from the Search Metadata component to search result pane
 * 
 *  
 */

public class MetadataSearchLocation extends AbstractGuiLocation {

	// *************** Methods
	public MetadataSearchLocation(final ProjectFrame pf, final MetadataSearchComponent comp) {
		super(pf, comp);
	}

	public void display() {
		// Navigating here shows the search component given at construction in the project frame.
		getProject().displayComponent(getComponentDisplay());
	}


}
