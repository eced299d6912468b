package com.evdalio.util.collections;

import java.util.Set;

/**
 * A multi map that keeps the values of each key in a sequence: in the order they were added and
 * each value at most once per key.
 */
public interface MultiSequenceMap extends MultiListMap {

	/** The values of the key, or null if it has none. */
	Sequence getValueSequence(Object key);

	/** The values of the key as a set, or null if it has none. */
	Set getValueSet(Object key);
}
