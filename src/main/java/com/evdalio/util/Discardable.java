package com.evdalio.util;

/**
 * An object that can be discarded; after that it must not be used any more.
 */
public interface Discardable {

	void discard();

	boolean isDiscarded();
}
