/*
 * Mutable bean behind ValidValueDefinition. It stores the validity criteria, the bounds as
 * strings, the inclusive flags and a reference table name, each through a plain getter and setter.
 * No field is checked against another, so a definition can hold both bounds and a table name at
 * once.
 */
package com.ibm.bg.api.v3.model.analysis.impl;

import com.ibm.bg.api.v3.model.analysis.ValidValueDefinition;
import com.ibm.bg.api.v3.model.impl.Resource;

public class ValidValueDefinitionImpl extends Resource implements
		ValidValueDefinition {

	private static final long serialVersionUID = 562731490012650023L;
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";

	private String validityCriteria;
	private String minValue;
	private String maxValue;
	/**
	 * Boxed Boolean, so null means the flag was never set; the same holds for isMaxInclusive.
	 */
	private Boolean isMinInclusive;
	private Boolean isMaxInclusive;
	private String referenceTableName;
	
	public String getValidityCriteria() {
		return validityCriteria;
	}

	public void setValidityCriteria(String validityCriteria) {
		this.validityCriteria = validityCriteria;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * Returns the wrapper. A caller that unboxes it, as in if (def.isMinInclusive()), throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean isMinInclusive() {
		return isMinInclusive;
	}

	public void setMinInclusive(Boolean isMinInclusive) {
		this.isMinInclusive = isMinInclusive;
	}

	public Boolean isMaxInclusive() {
		return isMaxInclusive;
	}

	public void setMaxInclusive(Boolean isMaxInclusive) {
		this.isMaxInclusive = isMaxInclusive;
	}

	public String getReferenceTableName() {
		return referenceTableName;
	}

	public void setReferenceTableName(String referenceTableName) {
		this.referenceTableName = referenceTableName;
	}

	/**
	 * There is no serialization preparation: null strings and flags are sent as null.
	 */
	@Override
	public void preSerialization() {
	}
}
