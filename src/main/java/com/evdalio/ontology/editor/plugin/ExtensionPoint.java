package com.evdalio.ontology.editor.plugin;

/** 
 * A complete contract of what has to be done to register plugin extensions. 
 */
public interface ExtensionPoint {
	/**
	 * PluginManager sends a plugin here when its point type equals this name.
	 */
	String getSupportedExtensionsName();

	void registerExtension(Plugin extension) throws PluginException;
}
