package com.ibm.datastage.lazyloading;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when a lazily loaded attribute of a stage or link cannot be read or computed.
 */
public class LazyLoadException extends DSException
{
	private static final long serialVersionUID = 1L;

	public LazyLoadException(String message)
	{
		super(message);
	}

	public LazyLoadException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
