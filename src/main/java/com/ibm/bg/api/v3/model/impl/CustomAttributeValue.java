package com.ibm.bg.api.v3.model.impl;

import java.io.Serializable;

/**
 * The value of one custom attribute on a glossary object; the attribute is named by its name and
 * URI.
 */
public class CustomAttributeValue implements Serializable {

	private static final long serialVersionUID = 5293315101262880390L;

	private String name;
	private String uri;
	private String value;

	public CustomAttributeValue() {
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
