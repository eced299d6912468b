package com.ibm.datastage.repository.exception;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when no valid engine credentials are found for the current user.
 */
public class UniverseAuthorizationException extends DSException
{
	private static final long serialVersionUID = 1L;

	public UniverseAuthorizationException(String message)
	{
		super(message);
	}

	public UniverseAuthorizationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
