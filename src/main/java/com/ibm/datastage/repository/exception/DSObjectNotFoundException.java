package com.ibm.datastage.repository.exception;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when an object asked for does not exist in the repository.
 */
public class DSObjectNotFoundException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSObjectNotFoundException(String message)
	{
		super(message);
	}

	public DSObjectNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
