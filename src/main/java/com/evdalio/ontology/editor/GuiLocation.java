/*
 * Contract for a GUI location: its component display, and showing it.
 */
package com.evdalio.ontology.editor;

import com.evdalio.ontology.project.gui.ComponentDisplay;

public interface GuiLocation {
	
	ComponentDisplay getComponentDisplay();
	void display();

}
