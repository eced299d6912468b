package com.ibm.datastage.exception;

/**
 * Thrown when an object was changed by another user since it was read into the cache.
 */
public class DSOptimisticLockException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSOptimisticLockException(String message)
	{
		super(message);
	}

	public DSOptimisticLockException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
