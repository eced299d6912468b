package com.evdalio.ontology.editor.events;

import java.awt.event.ActionEvent;

/** 
 * This class enables the simulation of an action event on behalf of an
 * action. This is done by setting the current selected object of the editor (if such exists).
 * 
 */
public class SimulatedActionEvent extends ActionEvent {
	private Object fCurrentSelectedObject;
	
	public SimulatedActionEvent(Object sourceComponent,
			 Object currentSelectedObject) {
		// The event id is always 0 and the command string is fixed; the selection travels in its
		// own field.
		super(sourceComponent, 0, "Simulated Command");
		fCurrentSelectedObject = currentSelectedObject;
	}
	
	public Object getCurrentSelectedObject() {
		return fCurrentSelectedObject;
	}
}
