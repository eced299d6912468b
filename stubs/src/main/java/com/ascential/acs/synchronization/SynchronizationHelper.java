/* Stand-in for the services backbone's semaphore service as seen from the server: named
 * semaphores that one holder at a time acquires, waiting with polling and an optional time-out. */
package com.ascential.acs.synchronization;

import stubs.backbone.SemaphoreTable;

public class SynchronizationHelper {

	/**
	 * Acquires the named semaphore and returns the id of this hold. Polls every pollingInterval
	 * ms while it is held elsewhere; gives up after maxWaitTime ms (0 or less: waits until free).
	 */
	public static String acquireSemaphore(String name, String description, long pollingInterval, long maxWaitTime)
			throws SynchronizationException {
		return SemaphoreTable.getInstance().acquire(name, description, pollingInterval, maxWaitTime);
	}

	/** Releases the hold that acquireSemaphore returned. */
	public static void releaseSemaphore(String holdId) throws SynchronizationException {
		SemaphoreTable.getInstance().release(holdId);
	}

	/** Throws when no semaphore of that name was ever acquired. */
	public static SemaphoreInfo getSemaphoreInfo(String name) throws SynchronizationException {
		return SemaphoreTable.getInstance().getInfo(name);
	}
}
