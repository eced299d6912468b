package com.evdalio.util.collections;

/**
 * Maps one element to another (for example an object to one of its properties).
 */
public interface ElementMapper<S, T> {

	/** Returns the value the given element maps to. */
	T map(S o);
}
