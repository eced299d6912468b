package com.evdalio.ontology.editor;

import com.evdalio.ontology.editor.events.SelectionEvent;

import java.util.EventListener;

/**
 * A SelectionListener listens for selection events
 */
public interface SelectionListener extends EventListener {
	/**
	 * Called with the event describing each selection made.
	 */
	void objectSelected(SelectionEvent evt);
}
