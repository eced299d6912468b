package com.evdalio.util.twlookup;

/**
 * Makes {@link TwoWaysLookup} tables.
 */
public class TwoWaysLookupFactory {

	private static final int DEFAULT_CAPACITY = 16;

	public static TwoWaysLookup createTwoWaysLookup() {
		return new TwoWaysLookup(DEFAULT_CAPACITY);
	}

	/** @param initialCapacity the expected number of first (and second) keys */
	public static TwoWaysLookup createTwoWaysLookup(int initialCapacity) {
		return new TwoWaysLookup(initialCapacity);
	}

	/** Prevents instances. */
	private TwoWaysLookupFactory() {
	}
}
