/*
 * Carries a right-clicked concept together with the mouse event that triggered it, so listeners
 * can read both the target and the click position; both are fixed at construction.
 */
package com.evdalio.ontology.editor.events;

import com.evdalio.ontology.model.OMConcept;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class ConceptRightClickEvent extends EventObject {
	private OMConcept fConcept;
	private MouseEvent fMouseEvent = null;

	public ConceptRightClickEvent(Object source, OMConcept theConcept,
			MouseEvent mouseEvent) {
		super(source);
		fConcept = theConcept;
		fMouseEvent = mouseEvent;
	}

	public MouseEvent getMouseEvent() {
		return fMouseEvent;
	}

	public OMConcept getConcept() {
		return this.fConcept;
	}
}
