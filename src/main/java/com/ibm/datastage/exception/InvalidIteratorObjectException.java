package com.ibm.datastage.exception;

/**
 * Thrown when a row or result iterator holds an object of an unexpected type.
 */
public class InvalidIteratorObjectException extends DSException
{
	private static final long serialVersionUID = 1L;

	public InvalidIteratorObjectException(String message)
	{
		super(message);
	}

	public InvalidIteratorObjectException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
