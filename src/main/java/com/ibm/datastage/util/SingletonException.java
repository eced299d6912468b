package com.ibm.datastage.util;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a shared instance cannot be created by its factory.
 */
public class SingletonException extends DSException
{
	private static final long serialVersionUID = 1L;

	public SingletonException(Throwable cause)
	{
		super(cause);
	}

	public SingletonException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
