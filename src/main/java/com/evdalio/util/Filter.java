package com.evdalio.util;

/**
 * Decides whether an object is accepted.
 */
public interface Filter<T> {

	boolean accepts(T o);
}
