package com.ibm.datastage.exception;

/**
 * Thrown when a row or result iterator is read past its last element.
 */
public class EndOfIteratorException extends DSException
{
	private static final long serialVersionUID = 1L;

	public EndOfIteratorException(String message)
	{
		super(message);
	}

	public EndOfIteratorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
