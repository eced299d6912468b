package com.ibm.datastage.exception;

/**
 * Thrown when the repository database reports a deadlock; the operation may be retried.
 */
public class DeadlockException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DeadlockException(String message)
	{
		super(message);
	}

	public DeadlockException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
