/*
 * Keeps the info children of an extraInfo element in document order; ExtraInfoDescriptor fills the
 * list through addInfo and writes it back from getInfo().
 */
package com.evdalio.ontology.editor.plugin.io;

/**
 * Element extraInfo: further settings of a parameter, such as its options, default value or file type.
 */
@SuppressWarnings("serial")
public class ExtraInfo implements java.io.Serializable {

	private java.util.List<Info> _infoList = new java.util.ArrayList<Info>();

	public ExtraInfo() {
		super();
	}

	public void addInfo(final Info vInfo) {
		this._infoList.add(vInfo);
	}

	public Info getInfo(final int index) throws IndexOutOfBoundsException {
		return this._infoList.get(index);
	}

	/**
	 * Returns a new array on each call, so changing the array leaves the list unchanged.
	 */
	public Info[] getInfo() {
		return this._infoList.toArray(new Info[0]);
	}

	public int getInfoCount() {
		return this._infoList.size();
	}

	public void removeAllInfo() {
		this._infoList.clear();
	}

	public void setInfo(final Info[] vInfoArray) {
		this._infoList.clear();
		this._infoList.addAll(java.util.Arrays.asList(vInfoArray));
	}

}
