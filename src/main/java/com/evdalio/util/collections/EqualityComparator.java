package com.evdalio.util.collections;

/**
 * Decides whether two elements count as equal, independently of their equals method.
 */
public interface EqualityComparator {

	/** True if the two elements count as equal. */
	boolean areEqual(Object o1, Object o2);
}
