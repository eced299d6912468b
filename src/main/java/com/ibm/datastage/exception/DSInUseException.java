package com.ibm.datastage.exception;

/**
 * Thrown when an object cannot be deleted because other objects still refer to it.
 */
public class DSInUseException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSInUseException(String message)
	{
		super(message);
	}

	public DSInUseException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
