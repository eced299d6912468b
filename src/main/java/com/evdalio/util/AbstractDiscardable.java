package com.evdalio.util;

/**
 * Keeps the discarded state. Subclasses that override discard() call super.discard().
 */
public abstract class AbstractDiscardable implements Discardable {

	private boolean fDiscarded;

	public void discard() {
		fDiscarded = true;
	}

	public boolean isDiscarded() {
		return fDiscarded;
	}
}
