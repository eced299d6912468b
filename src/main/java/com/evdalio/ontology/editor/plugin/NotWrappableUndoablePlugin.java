package com.evdalio.ontology.editor.plugin;

/**
 * This interface should be implemented by any MenuExtension subclass (plugin)
 * which is NOT undoable or is marked to record undo behavior programmatically.
 * This means that, unless the class implements this interface, the undo/redo
 * functionality of the management model is not supported for the plugin.
 * 
 * 
 */
public interface NotWrappableUndoablePlugin {
	// purely an interface marker
}
