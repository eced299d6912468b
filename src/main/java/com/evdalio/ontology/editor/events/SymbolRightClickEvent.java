/*
 * Describes a right-click on a class, optionally naming a function, and carries the mouse event
 * that caused it; the constructors set every value.
 */
package com.evdalio.ontology.editor.events;

import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class SymbolRightClickEvent extends EventObject {
	private OMClass fClass;
	private OMFunction fFunction;
	private MouseEvent fMouseEvent = null;

	public SymbolRightClickEvent(Object source, OMClass theClass,
			MouseEvent mouseEvent) {
		super(source);
		fClass = theClass;
		fMouseEvent = mouseEvent;
	}
	
	/**
	 * Delegates to the three-argument constructor, then records the function; events built by the
	 * other constructor return null from getFunction.
	 */
	public SymbolRightClickEvent(Object source, OMClass theClass, OMFunction func,
			MouseEvent mouseEvent) {
	this(source, theClass, mouseEvent);	
	fFunction = func;
	}

	public MouseEvent getMouseEvent() {
		return fMouseEvent;
	}

	public OMClass getNavigationClass() {
		return this.fClass;
	}

	public OMFunction getFunction() {
		return this.fFunction;
	}
}
