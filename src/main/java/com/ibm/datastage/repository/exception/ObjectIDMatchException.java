package com.ibm.datastage.repository.exception;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a loaded object does not carry the identifier the caller expected.
 */
public class ObjectIDMatchException extends DSException
{
	private static final long serialVersionUID = 1L;

	public ObjectIDMatchException(String message)
	{
		super(message);
	}

	public ObjectIDMatchException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
