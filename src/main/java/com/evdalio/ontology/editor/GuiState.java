/*
 * Holds the ComponentDisplay given at construction and returns it unchanged; nothing else is
 * stored.
 */
package com.evdalio.ontology.editor;

import com.evdalio.ontology.project.gui.ComponentDisplay;

public class GuiState {
	
	private ComponentDisplay fComponent;

	public GuiState(ComponentDisplay component) {
		fComponent = component;
	}

	/**
	 * Returns the fComponent.
	 * @return ComponentDisplay
	 */
	public ComponentDisplay getComponent() {
		return fComponent;
	}

}
