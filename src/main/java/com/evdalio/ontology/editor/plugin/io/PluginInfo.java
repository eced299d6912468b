/*
 * Root bean of a plugin descriptor: PluginInfoDescriptor reads exactly one extension element into
 * _extension, then zero or more extensionPointDecl elements after it into the list.
 */
package com.evdalio.ontology.editor.plugin.io;

/**
 * Root element pluginInfo of a plugin descriptor: the extension the plugin contributes and the extension points it declares.
 */
@SuppressWarnings("serial")
public class PluginInfo implements java.io.Serializable {

	private Extension _extension;
	/**
	 * Kept in document order; getExtensionPointDecl() returns a new array on each call.
	 */
	private java.util.List<ExtensionPointDecl> _extensionPointDeclList = new java.util.ArrayList<ExtensionPointDecl>();

	public PluginInfo() {
		super();
	}

	public Extension getExtension() {
		return this._extension;
	}

	public void setExtension(final Extension extension) {
		this._extension = extension;
	}

	public void addExtensionPointDecl(final ExtensionPointDecl vExtensionPointDecl) {
		this._extensionPointDeclList.add(vExtensionPointDecl);
	}

	public ExtensionPointDecl getExtensionPointDecl(final int index) throws IndexOutOfBoundsException {
		return this._extensionPointDeclList.get(index);
	}

	public ExtensionPointDecl[] getExtensionPointDecl() {
		return this._extensionPointDeclList.toArray(new ExtensionPointDecl[0]);
	}

	public int getExtensionPointDeclCount() {
		return this._extensionPointDeclList.size();
	}

	public void removeAllExtensionPointDecl() {
		this._extensionPointDeclList.clear();
	}

	/**
	 * Clears the list before copying, so a null array leaves the list empty and then throws
	 * NullPointerException from Arrays.asList.
	 */
	public void setExtensionPointDecl(final ExtensionPointDecl[] vExtensionPointDeclArray) {
		this._extensionPointDeclList.clear();
		this._extensionPointDeclList.addAll(java.util.Arrays.asList(vExtensionPointDeclArray));
	}

}
