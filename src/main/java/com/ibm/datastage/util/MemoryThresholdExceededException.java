package com.ibm.datastage.util;

import com.ibm.datastage.exception.DSException;

/**
 * Thrown when the memory in use goes over the configured share of the Java heap.
 */
public class MemoryThresholdExceededException extends DSException
{
	private static final long serialVersionUID = 1L;

	public MemoryThresholdExceededException(String message)
	{
		super(message);
	}
}
