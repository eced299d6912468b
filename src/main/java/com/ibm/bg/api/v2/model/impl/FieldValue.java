package com.ibm.bg.api.v2.model.impl;

import java.io.Serializable;

/**
 * One matched field of a search or autocomplete result: the field name and the text found in it.
 * Written as a "field" element with both values as attributes.
 */
public class FieldValue implements Serializable {
	private static final long serialVersionUID = -3188734946412950367L;

	public String name;
	public String value;

	/**
	 * Used when a field is read from XML.
	 */
	private FieldValue() {
	}

	public FieldValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
