package com.ibm.bg.api.v1.model.impl;

import java.io.Serializable;

/**
 * The value of one custom attribute on a glossary object. The definition is identified by its
 * uri; name is the definition's name when the value was read or set.
 */
public class CustomAttributeValue implements Serializable {

	private static final long serialVersionUID = -6227301845518962743L;

	private String name;
	private String uri;
	private String value;

	public CustomAttributeValue(final String name, final String uri, final String value) {
		this.name = name;
		this.uri = uri;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getUri() {
		return this.uri;
	}

	public void setUri(final String uri) {
		this.uri = uri;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
