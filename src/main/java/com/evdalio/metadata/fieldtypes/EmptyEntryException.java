package com.evdalio.metadata.fieldtypes;

import com.evdalio.util.ExtendedException;

/**
 * Used when only whitespace is entered in a field. As this is
 * usually not desired as an input it is accompanied by this exception
 */
public class EmptyEntryException extends ExtendedException
{
	public EmptyEntryException()
	{
		// Carries no message arguments.
		super(null, null, null);
	}
}
