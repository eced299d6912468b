package com.evdalio.ontology.editor.plugin.io;

/**
 * Element extensionPointDecl: an extension point that the plugin declares, by the interface its extensions implement.
 */
@SuppressWarnings("serial")
public class ExtensionPointDecl implements java.io.Serializable {

	private String _name;
	private String _clazz;

	public ExtensionPointDecl() {
		super();
	}

	public String getName() {
		return this._name;
	}

	public void setName(final String name) {
		this._name = name;
	}

	public String getClazz() {
		return this._clazz;
	}

	public void setClazz(final String clazz) {
		this._clazz = clazz;
	}

}
