package com.ibm.datastage.exception;

/**
 * Thrown when a save would create a second object with the same unique identity.
 */
public class DSUniqueConstraintViolationException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSUniqueConstraintViolationException(String message)
	{
		super(message);
	}

	public DSUniqueConstraintViolationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
