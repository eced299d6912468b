/*
 * Collects registered extensions in a list that subclasses read through getExtensions, in
 * registration order.
 */
package com.evdalio.ontology.editor.plugin;

import java.util.ArrayList;
import java.util.List;

/** 
 * Abstract base class for {@link ExtensionPoint} to save some migraine 
 * on specific ExtensionPoints
 * 
 */
public abstract class AbstractExtensionPoint implements ExtensionPoint {
	private List fExtensions = new ArrayList();

	protected List getExtensions() {
		return fExtensions;
	}

	/**
	 * Resolves the supported interface by name and asserts that the extension implements it; with
	 * assertions disabled neither check runs and the extension is always added.
	 */
	public void registerExtension(Plugin extension) throws PluginException {
		Extension ext = extension.getExtension();
		Class extensionClass = null;
		try {
			extensionClass = Class.forName(getSupportedExtensionsName());
		}
		catch (ClassNotFoundException e) {
			assert false;
		}
		assert (extensionClass.isAssignableFrom(ext.getClass()));
		
		fExtensions.add(ext);
	}
}
