/*
 * Item that holds a boolean value as a UBoolean. Its comparator orders false before true, is used
 * by compareTo, and is open to other callers.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemBoolean;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.Comparator;

public class BooleanItem extends Item
{
	/**
	 * Returns 0 for equal values, 1 when the first is true and the second false, and -1 otherwise;
	 * for example, compare(FALSE, TRUE) is -1.
	 */
	public static final Comparator BOOLEAN_COMPARATOR = new Comparator(){
		public int compare(Object o1, Object o2)
		{
			assert (o1 instanceof Boolean);
			assert (o2 instanceof Boolean);
			
			Boolean b1 = (Boolean)o1;
			Boolean b2 = (Boolean)o2;
			
			if (b1.equals(b2))
				return 0;
			else if (b1.booleanValue())
				return 1;
			else
				return -1;
		}
	};

	private UBoolean fValue;

	BooleanItem(MDVal owner, UBoolean value, int index)
	{
		super(owner, index);
		fValue = value;
		PersistenceUtil.addItemForCreate(this);
		makeLive();
	}
	
	
	/**
	 * The Boolean is unboxed into a fresh in-memory UBoolean through setValue before the item is
	 * registered.
	 */
	BooleanItem(MDVal owner, Boolean value, int index)
	{
		super(owner, index);
		setValue(value);
		PersistenceUtil.addItemForCreate(this);
		makeLive();
	}
	
	
	public boolean getValue()
	{
		return fValue.asBoolean();
	}

	public boolean getBoolValue()
	{
		return getValue();
	}
	
	public void setBoolValue(boolean boolValue)
	{
		setValue(boolValue);
	}

	public Object getValueAsObject()
	{
		return getValue()?Boolean.TRUE:Boolean.FALSE;
	}	
	

	public UInstance getValueAsUInstance()
	{
		return fValue;
	}

	protected void nullifyValue()
	{
		fValue = null;
	}

	
	
	/**
	 * Replaces fValue with a new MemBoolean instead of updating the held instance, so a UBoolean
	 * passed to the first constructor is never modified.
	 */
	public void setValue(boolean value)
	{
		fValue = new MemBoolean();
		fValue.set(value);
	}
	


	public boolean equalsByContent(Object obj)
	{
		if (this == obj)
			return true;

		if (!(obj instanceof BooleanItem))
			return false;

		// Equality is decided by the equals method of the two UBoolean objects.
		return fValue.equals(((BooleanItem)obj).fValue);

	}

	protected Datatype getUDataType()
	{
		return UBoolean.TYPE;
	}

	
	public int compareTo(Object o)
	{
		assert (o instanceof BooleanItem);
		return BOOLEAN_COMPARATOR.compare(this.getValueAsObject(), ((BooleanItem)o).getValueAsObject());
	}

}
