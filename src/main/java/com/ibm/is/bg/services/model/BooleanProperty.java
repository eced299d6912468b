/*
 * Boolean attribute property holding a nullable Boolean value plus display labels for the true and
 * false states.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Represents a boolean property.
 *
 */
@ValueObject
public class BooleanProperty extends AttributeProperty
{
	public static final String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	private static final long serialVersionUID = -9065197677076472760L;

	/**
	 * Boxed, so it stays null until setValue is called, giving a third state besides true and
	 * false.
	 */
	private Boolean value;

	private String trueDisplayName;

	private String falseDisplayName;
	
	public String getTrueDisplayName() {
		return trueDisplayName;
	}

	public void setTrueDisplayName(String trueDisplayName) {
		this.trueDisplayName = trueDisplayName;
	}

	public String getFalseDisplayName() {
		return falseDisplayName;
	}

	public void setFalseDisplayName(String falseDisplayName) {
		this.falseDisplayName = falseDisplayName;
	}

	/**
	 * Overrides the inherited getValue with a Boolean return.
	 */
	@Override
	public Boolean getValue()
	{
		return value;
	}

	public void setValue(Boolean value)
	{
		this.value = value;
	}
}
