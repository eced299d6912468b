package com.ibm.bg.api.v3.model.impl;

import java.io.Serializable;

/**
 * A field of a search or autocomplete result item: the field name and the value found in it.
 */
public class FieldValue implements Serializable {

	private static final long serialVersionUID = -1502366104718946322L;

	public String name;
	public String value;

	public FieldValue(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
