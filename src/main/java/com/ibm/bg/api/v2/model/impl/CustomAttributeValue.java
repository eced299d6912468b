package com.ibm.bg.api.v2.model.impl;

import java.io.Serializable;

/**
 * The value of one custom attribute on a glossary object. The attribute definition is named by
 * its uri; name is the definition's name at the time the value was read or set.
 */
public class CustomAttributeValue implements Serializable {
	private static final long serialVersionUID = 2213553447380471942L;

	private String name;
	private String uri;
	private String value;

	/**
	 * Used when a value is read from XML.
	 */
	private CustomAttributeValue() {
	}

	public CustomAttributeValue(String name, String uri, String value) {
		this.name = name;
		this.uri = uri;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
