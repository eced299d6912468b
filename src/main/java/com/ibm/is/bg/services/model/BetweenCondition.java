package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Represents a between condition, holding a second value in addition to the condition's value.
 */
@ValueObject
public class BetweenCondition extends Condition
{
	private static final long serialVersionUID = -8380033288469980125L;

	/**
	 * Untyped. Nothing here checks that it matches the type of the condition's value.
	 */
	private Object secondValue; 

	public Object getSecondValue()
	{
		return secondValue;
	}

	public void setSecondValue(Object secondValue)
	{
		this.secondValue = secondValue;
	}
}
