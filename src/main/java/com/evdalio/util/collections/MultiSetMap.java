package com.evdalio.util.collections;

import java.util.Set;

/**
 * A multi map that keeps the values of each key in a set (each value at most once per key).
 */
public interface MultiSetMap extends MultiMap {

	/** The values of the key, or null if it has none. */
	Set getValueSet(Object key);
}
