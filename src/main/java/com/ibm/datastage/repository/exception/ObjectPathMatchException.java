package com.ibm.datastage.repository.exception;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a loaded object does not sit in the folder path the caller expected.
 */
public class ObjectPathMatchException extends DSException
{
	private static final long serialVersionUID = 1L;

	public ObjectPathMatchException(String message)
	{
		super(message);
	}

	public ObjectPathMatchException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
