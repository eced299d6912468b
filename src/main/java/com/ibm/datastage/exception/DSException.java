package com.ibm.datastage.exception;

/**
 * Base checked exception of the job store: every failure of the access, repository, mapping and
 * reference layers is reported as a DSException or one of its subclasses.
 */
public class DSException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DSException()
	{
		super();
	}

	public DSException(String message)
	{
		super(message);
	}

	public DSException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public DSException(Throwable cause)
	{
		super(cause);
	}
}
