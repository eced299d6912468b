package com.evdalio.metadata.fieldtypes;

import com.evdalio.util.ExtendedException;

/**
 * Used when a entry in a field can occur only once
 * but has been encountered more than once.
 */
public class DuplicateEntryException extends ExtendedException
{
	public DuplicateEntryException()
	{
		super(null, null, null);
	}

	public DuplicateEntryException( String textContent )
	{
		// The entry text becomes the single message argument.
		super(null, new String[] { textContent }, null);
	}
}
