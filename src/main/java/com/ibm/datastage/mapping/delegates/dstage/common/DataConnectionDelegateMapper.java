package com.ibm.datastage.mapping.delegates.dstage.common;

import DataStageX.DSDataConnection;

import EditServ.DataConnection;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;

/**
 * Shared mapping of data connections: the main object part (name and descriptions) and the
 * repository bookkeeping fields.
 */
public abstract class DataConnectionDelegateMapper extends MainObjectDelegateMapper
{
	public DataConnectionDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void toPersistentModel(DSDataConnection toCopy, DataConnection fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(DataConnection toCopy, DSDataConnection fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}
}
