package com.evdalio.util.collections;

/**
 * Presents an element as a string.
 */
public interface ElementPresenter<T> {

	/** Returns the text shown for the given element. */
	String present(T o);
}
