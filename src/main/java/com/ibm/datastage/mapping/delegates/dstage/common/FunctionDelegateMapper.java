/*
 * Gives routines and transforms their two-way mapping entry points. Each method only hands its
 * pair to the superclass, so only the shared main object part is mapped.
 */
package com.ibm.datastage.mapping.delegates.dstage.common;

import DataStageX.DSRoutine;
import DataStageX.DSTransform;

import EditServ.Routine;
import EditServ.Transform;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;

/**
 * Shared mapping of functions (routines and transforms): the main object part and the
 * repository bookkeeping fields.
 */
public abstract class FunctionDelegateMapper extends MainObjectDelegateMapper
{
	public FunctionDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void toPersistentModel(DSRoutine toCopy, Routine fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(Routine toCopy, DSRoutine fromCopy)
		throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}

	public void toPersistentModel(DSTransform toCopy, Transform fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	/**
	 * Unlike the other three methods, this one declares no checked exception, so callers need not
	 * handle DSException here.
	 */
	public void fromPersistentModel(Transform toCopy, DSTransform fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}
}
