package com.ibm.datastage.repository;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a single part of a job (stage, pin, view) cannot be found or loaded.
 */
public class JobObjectLoaderException extends DSException
{
	private static final long serialVersionUID = 1L;

	public JobObjectLoaderException(String message)
	{
		super(message);
	}

	public JobObjectLoaderException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
