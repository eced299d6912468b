/*
 * Listener interface with a single no-argument callback, onClear.
 */
package com.evdalio.persistence.hib;

public interface ClearListener {
	public void onClear();
}
