/*
 * Gives table definitions and data elements their two-way mapping entry points. Each of the four
 * methods only calls the superclass with the same pair, so only the shared main object part is
 * mapped.
 */
package com.ibm.datastage.mapping.delegates.dstage.common;

import DataStageX.DSDataElement;
import DataStageX.DSTableDefinition;

import EditServ.MetaTable;
import EditServ.Type;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;

/**
 * Shared mapping of data item definitions (table definitions and data elements): the main
 * object part and the repository bookkeeping fields.
 */
public abstract class DataItemDefDelegateMapper extends MainObjectDelegateMapper
{
	public DataItemDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	/**
	 * These overloads are picked at compile time from the static argument types, so callers need
	 * the specific model types to reach them.
	 */
	public void toPersistentModel(DSTableDefinition toCopy, MetaTable fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(MetaTable toCopy, DSTableDefinition fromCopy)
		throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}

	public void toPersistentModel(DSDataElement toCopy, Type fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(Type toCopy, DSDataElement fromCopy)
		throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}
}
