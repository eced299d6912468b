package com.evdalio.ontology.editor.events;

import java.util.EventListener;

/** 
 * This listener enables external objects to be notified if a right-click
 * occurs on a concept. 
 * 
 */
public interface ConceptRightClickListener extends EventListener {
	/**
	 * Receives the clicked concept and the mouse event that triggered it.
	 */
	void conceptRightClicked(ConceptRightClickEvent e);
}
