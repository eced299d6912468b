package com.evdalio.ontology.editor.plugin.io;

/**
 * Element point: the type of extension point an extension plugs into and, for menu extension points, the menu entry.
 */
@SuppressWarnings("serial")
public class Point implements java.io.Serializable {

	private String _type;
	private MenuExtensionInfo _menuExtensionInfo;

	public Point() {
		super();
	}

	public String getType() {
		return this._type;
	}

	public void setType(final String type) {
		this._type = type;
	}

	public MenuExtensionInfo getMenuExtensionInfo() {
		return this._menuExtensionInfo;
	}

	public void setMenuExtensionInfo(final MenuExtensionInfo menuExtensionInfo) {
		this._menuExtensionInfo = menuExtensionInfo;
	}

}
