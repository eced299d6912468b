package com.ibm.bg.api.v1.model.impl;

import java.io.Serializable;

/**
 * One matched field of a search or autocomplete result item: the field's name and the text found
 * in it. Written as a field element with both as attributes.
 */
public class FieldValue implements Serializable {

	private static final long serialVersionUID = 1943670280315442769L;

	public String name;
	public String value;

	public FieldValue(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}
}
