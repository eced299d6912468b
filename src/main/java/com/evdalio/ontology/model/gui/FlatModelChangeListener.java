package com.evdalio.ontology.model.gui;

/**
 * Listens for changes to a flat model.
 */
public interface FlatModelChangeListener {
		
	/**
	 * newProject is true when the whole project was reloaded through setProjectModel, and false
	 * after a commit.
	 */
	void modelChanged(boolean newProject);
	
}
