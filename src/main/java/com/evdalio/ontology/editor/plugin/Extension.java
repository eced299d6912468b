package com.evdalio.ontology.editor.plugin;

/** 
 * This is a marker interface for plugins to implement.
 * 
 */
public interface Extension {
	// marker interface
}
