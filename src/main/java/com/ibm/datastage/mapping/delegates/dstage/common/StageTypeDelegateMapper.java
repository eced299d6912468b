package com.ibm.datastage.mapping.delegates.dstage.common;

import DataStageX.DSStageType;

import EditServ.StageType;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;

/**
 * Shared mapping of stage types: the main object part and the repository bookkeeping fields.
 */
public abstract class StageTypeDelegateMapper extends MainObjectDelegateMapper
{
	public StageTypeDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void toPersistentModel(DSStageType toCopy, StageType fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(StageType toCopy, DSStageType fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}
}
