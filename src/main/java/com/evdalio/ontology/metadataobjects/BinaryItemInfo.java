/*
 * Base for binary items: it exposes the bytes as the value object, reports the binary-block
 * datatype, and matches or orders items by byte content using BinaryItem.compare.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.datatypes.UInstance;

public abstract class BinaryItemInfo extends Item
{

	protected BinaryItemInfo(MDVal owner, int index)
	{
		super(owner, index);
	}
		

	public UInstance getValueAsUInstance()
	{
		// Binary values have no UInstance form, so callers read them through getBytes or
		// getValueAsObject.
		assert (false) : "BinaryItems, unlike all other Items, do not hold UInstances";
		return null;
	}

	protected Datatype getUDataType()
	{
		return UBinaryBlock.TYPE;
	}

	public Object getValueAsObject()
	{
		return getBytes();
	}
	
	public abstract byte[] getBytes();
	
	/**
	 * Nothing is cleared at this level; BinaryItem overrides this to drop its array.
	 */
	protected void nullifyValue()
	{
	}

	
	
	public boolean equalsByContent(Object obj)
	{
		if (this == obj)
			return true;

		if (!(obj instanceof BinaryItem))
			return false;

		return BinaryItem.compare(getBytes(), ((BinaryItemInfo)obj).getBytes()) == 0;

	}	

	public int compareTo(Object obj) { 
		assert obj instanceof BinaryItem;
		return BinaryItem.compare(getBytes(), ((BinaryItemInfo)obj).getBytes());
	}

	
}
