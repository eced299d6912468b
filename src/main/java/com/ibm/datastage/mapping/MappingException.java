package com.ibm.datastage.mapping;

import com.ibm.datastage.exception.DSException;

/**
 * Failure while mapping objects between the design tool's model and the repository model.
 */
public class MappingException extends DSException
{
	private static final long serialVersionUID = 1L;

	public MappingException(String message)
	{
		super(message);
	}

	public MappingException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
