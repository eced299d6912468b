/*
 * Date-time attribute property holding both a single Date and a list of Dates; the two fields are
 * set independently, and getValue returns only the single value, ignoring the list.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.Date;
import java.util.List;

/**
 * Represents a date time property.
 *
 */
@ValueObject
public class DateTimeProperty extends AttributeProperty
{
	private static final long serialVersionUID = -7516871322719938844L;

	public static final String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private Date value;
	
	private List<Date> values;
	
	public List<Date> getValues()
	{
		return values;
	}

	public void setValues(List<Date> values)
	{
		this.values = values;
	}

	@Override
	public Date getValue()
	{
		return value;
	}

	public void setValue(Date value)
	{
		this.value = value;
	}
}
