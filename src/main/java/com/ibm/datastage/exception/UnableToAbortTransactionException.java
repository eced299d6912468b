package com.ibm.datastage.exception;

/**
 * Thrown when an open repository transaction cannot be aborted.
 */
public class UnableToAbortTransactionException extends DSException
{
	private static final long serialVersionUID = 1L;

	public UnableToAbortTransactionException(String message)
	{
		super(message);
	}

	public UnableToAbortTransactionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
