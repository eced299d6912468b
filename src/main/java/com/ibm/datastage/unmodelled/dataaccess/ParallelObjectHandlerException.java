package com.ibm.datastage.unmodelled.dataaccess;

import com.ibm.datastage.exception.DSException;

/**
 * Failure of a parallel object handler to work out a property of a stage, pin or stage type.
 */
public class ParallelObjectHandlerException extends DSException
{
	private static final long serialVersionUID = 1L;

	public ParallelObjectHandlerException(String message)
	{
		super(message);
	}

	public ParallelObjectHandlerException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
