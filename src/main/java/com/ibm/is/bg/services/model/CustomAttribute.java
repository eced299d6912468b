package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * A custom attribute definition: its id, name and description, its type ("String" or
 * "Enumerated"), the names of the classes it applies to and, for an enumerated attribute, its
 * valid values.
 */
@ValueObject
public class CustomAttribute implements Serializable {
	private static final long serialVersionUID = -1419785047466306018L;

	private String id;

	private String name;

	private String description;

	private String attributeType;

	private List<String> appliesTo;

	private List<EnumValue> validValues;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	public List<String> getAppliesTo() {
		return appliesTo;
	}

	public void setAppliesTo(List<String> appliesTo) {
		this.appliesTo = appliesTo;
	}

	public List<EnumValue> getValidValues() {
		return validValues;
	}

	public void setValidValues(List<EnumValue> validValues) {
		this.validValues = validValues;
	}
}
