package com.ibm.datastage.exception;

/**
 * Thrown when a services backbone call (authorisation, credentials, sessions) fails or its
 * service cannot be reached.
 */
public class DSServiceException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSServiceException(String message)
	{
		super(message);
	}

	public DSServiceException(Throwable cause)
	{
		super(cause);
	}

	public DSServiceException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
