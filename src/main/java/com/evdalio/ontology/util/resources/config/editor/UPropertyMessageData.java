/*
 * Adapts one UProperty to the MessageData type that the generic editor works with. Every getter
 * and setter forwards to the wrapped property, so edits made through this object change that
 * property directly. For display, values are turned into text with toString. When set, text is
 * parsed back into a typed value by UProperties.
 */
package com.evdalio.ontology.util.resources.config.editor;

import com.evdalio.util.MessageData;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;
import com.evdalio.util.resources.config.UPropertyValueType;

public class UPropertyMessageData extends com.evdalio.util.MessageData
{
	/**
	 * The wrapped property, which holds all state; the constructor stores the reference it is
	 * given.
	 */
	UProperty fUProperty;


	public UPropertyMessageData()
	{
		this(new UProperty("", "", ""));
	}

	public UPropertyMessageData(UProperty prop)
	{
		fUProperty = prop;
	}

	/**
	 * Equality and the hash code follow the wrapped property, so two wrappers around equal
	 * properties count as the same row.
	 */
	public boolean equals(Object o)
	{
	    if (this == o)
	    {
	        return true;
	    }
	    if (!(o instanceof UPropertyMessageData))
	    {
	        return false;
	    }

	    final UPropertyMessageData uPropertyMessageData = (UPropertyMessageData) o;

	    if (!fUProperty.equals(uPropertyMessageData.fUProperty))
	    {
	        return false;
	    }

	    return true;
	}

	public int hashCode()
	{
		return fUProperty.hashCode();
	}

	public UPropertyValueType getValueType()
	{
		return fUProperty.getValueType();
	}


	public UProperty getUProperty()
	{
		return fUProperty;
	}

	public String getKey()
	{
		return fUProperty.getKey();
	}

	public void setKey(String key)
	{
		fUProperty.setKey(key);
	}

	public String getComment()
	{
		return fUProperty.getComment();
	}

	public String getMsg()
	{
		// Text form of the typed value, produced by its toString.
		return fUProperty.getValue().toString();
	}

	public void setComment(String comment)
	{
		fUProperty.setComment(comment);
	}

	public void setType(UPropertyValueType type)
	{
		fUProperty.setType(type);
	}

	public void setValue(String strValue)
	{
		// The text is parsed into a typed object before it is stored; the value type is set
		// separately through setType.
		Object objVal = UProperties.getTypedValueForString(strValue);
		fUProperty.setValue(objVal);
	}


    /**
     * Builds a copy on a new property rather than sharing this one. The value passes through
     * toString and back through parsing, and the original type is then set explicitly.
     */
    public com.evdalio.util.MessageData copyNew()
    {
        UPropertyMessageData md = new UPropertyMessageData();
        md.setKey(fUProperty.getKey());
        md.setValue(fUProperty.getValue().toString());
        md.setComment(fUProperty.getComment() );
        md.setType(fUProperty.getValueType());
        
        return md;
    }

}
