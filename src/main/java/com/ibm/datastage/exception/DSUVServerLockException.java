package com.ibm.datastage.exception;

/**
 * Thrown when the engine server reports that a job or container is locked by another user.
 */
public class DSUVServerLockException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSUVServerLockException(String message)
	{
		super(message);
	}

	public DSUVServerLockException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
