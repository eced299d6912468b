package com.evdalio.util;

/**
 * Reports an OutOfMemoryError to the user.
 */
public class OutOfMemoryExtendedException extends ExtendedException {

	public OutOfMemoryExtendedException(OutOfMemoryError error) {
		super(null, new String[] { error != null && error.getMessage() != null ? error.getMessage() : "" }, error);
	}
}
