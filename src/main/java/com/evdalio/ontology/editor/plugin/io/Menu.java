/*
 * Keeps the menuPart texts of a menu element in document order; MenuDescriptor requires at least
 * one and fills the list through addMenuPart.
 */
package com.evdalio.ontology.editor.plugin.io;

/**
 * Element menu: the path of menu names under which an extension appears.
 */
@SuppressWarnings("serial")
public class Menu implements java.io.Serializable {

	private java.util.List<String> _menuPartList = new java.util.ArrayList<String>();

	public Menu() {
		super();
	}

	public void addMenuPart(final String vMenuPart) {
		this._menuPartList.add(vMenuPart);
	}

	public String getMenuPart(final int index) throws IndexOutOfBoundsException {
		return this._menuPartList.get(index);
	}

	public String[] getMenuPart() {
		return this._menuPartList.toArray(new String[0]);
	}

	public int getMenuPartCount() {
		return this._menuPartList.size();
	}

	public void removeAllMenuPart() {
		this._menuPartList.clear();
	}

	/**
	 * Replaces the whole list; an empty array leaves no parts, below the minimum of one that
	 * MenuDescriptor sets.
	 */
	public void setMenuPart(final String[] vMenuPartArray) {
		this._menuPartList.clear();
		this._menuPartList.addAll(java.util.Arrays.asList(vMenuPartArray));
	}

}
