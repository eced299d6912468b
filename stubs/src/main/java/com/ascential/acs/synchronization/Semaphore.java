/* Stand-in for the services backbone's semaphore client: the same named semaphores as the server
 * helper, reached through an instance. */
package com.ascential.acs.synchronization;

import stubs.backbone.SemaphoreTable;

public class Semaphore {

	public Semaphore() {
	}

	public String acquireSemaphore(String name, String description, long pollingInterval, long maxWaitTime)
			throws SynchronizationException {
		return SemaphoreTable.getInstance().acquire(name, description, pollingInterval, maxWaitTime);
	}

	public void releaseSemaphore(String holdId) throws SynchronizationException {
		SemaphoreTable.getInstance().release(holdId);
	}

	public SemaphoreInfo getSemaphoreInfo(String name) throws SynchronizationException {
		return SemaphoreTable.getInstance().getInfo(name);
	}
}
