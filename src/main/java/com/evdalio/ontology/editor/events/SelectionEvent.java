/*
 * Base for selection events; each subclass decides what getSelected returns.
 */
package com.evdalio.ontology.editor.events;

import java.util.EventObject;

public abstract class SelectionEvent extends EventObject {
	public SelectionEvent(Object source) {
		super(source);
	}
	public abstract Object getSelected();
}
