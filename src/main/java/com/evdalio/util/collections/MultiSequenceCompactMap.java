package com.evdalio.util.collections;

/**
 * A multi sequence map sized for few keys with few values each: small key map, value sequences
 * made for a single value and grown on demand.
 */
public class MultiSequenceCompactMap extends MultiSequenceHashMap {

	private static final int COMPACT_KEY_CAPACITY = 4;

	public MultiSequenceCompactMap() {
		super(COMPACT_KEY_CAPACITY, 1, false);
	}

	public MultiSequenceCompactMap(int initialKeyCapacity) {
		super(initialKeyCapacity, 1, false);
	}
}
