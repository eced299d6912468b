/*
 * Item that holds a date-time value as a UDateTime. It either wraps a given UDateTime or builds an
 * in-memory one from a java.util.Date, and orders items chronologically.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.Date;

public class DateTimeItem extends Item
{
	private UDateTime fValue;


	DateTimeItem(MDVal owner, UDateTime value, int index)
	{
		super(owner, index);
		fValue = value;
		PersistenceUtil.addItemForCreate(this);
		makeLive();
	}

	
	/**
	 * Creates the UDateTime through the in-memory factory and sets it from the Date before the
	 * item is registered for creation.
	 */
	DateTimeItem(MDVal owner, Date value, int index)
	{
		super(owner, index);
		fValue = (UDateTime)MemFactory.getInstance().newInstance(UDateTime.TYPE);
		fValue.set(value);
		PersistenceUtil.addItemForCreate(this);
		makeLive();
	}
	
	
	public Date getValue()
	{
		return fValue.asDate();
	}

	public Object getValueAsObject()
	{
		return getValue();
	}	
	

	public UInstance getValueAsUInstance()
	{
		return fValue;
	}

	
	protected void nullifyValue()
	{
		fValue = null;
	}


	public boolean equalsByContent(Object obj)
	{
		if (this == obj)
			return true;

		if (!(obj instanceof DateTimeItem))
			return false;

		return fValue.equals(((DateTimeItem)obj).fValue);

	}



	protected Datatype getUDataType()
	{
		return UDateTime.TYPE;
	}

	
	/**
	 * Unwraps both values to java.util.Date and compares them with Date.compareTo, so the earlier
	 * date gives a negative result.
	 */
	public int compareTo(Object o)
	{
		assert (o instanceof DateTimeItem);
		DateTimeItem other = (DateTimeItem)o;
		Date thisDate  = (Date) fValue.getDefaultJavaWrapper();
		Date otherDate = (Date) other.fValue.getDefaultJavaWrapper();
		
		return thisDate.compareTo(otherDate);
	}

}
