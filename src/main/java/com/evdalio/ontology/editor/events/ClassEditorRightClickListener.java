package com.evdalio.ontology.editor.events;

import java.util.EventListener;

/** 
 * This listener enables external objects to be notified if a right-click
 * occurs on a certain tab of the class editor. 
 * 
 */
public interface ClassEditorRightClickListener extends EventListener {
	/**
	 * Each method receives the event for the tab that was right-clicked.
	 */
	void propertiesTabRightClicked(SymbolRightClickEvent e);
	void generalTabRightClicked(SymbolRightClickEvent e);
}
