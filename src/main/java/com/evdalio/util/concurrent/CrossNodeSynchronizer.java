package com.evdalio.util.concurrent;

import com.ascential.acs.synchronization.SemaphoreInfo;

/**
 * Named semaphores shared by all nodes of a cluster.
 */
public interface CrossNodeSynchronizer {

	/**
	 * Waits until the semaphore is free and takes it.
	 *
	 * @param pollingInterval milliseconds between attempts
	 * @param maxWaitTime milliseconds to wait at most (0: no limit)
	 * @return the id of the taken semaphore, to release it with
	 */
	String acquireSemaphore(String semaphoreName, String description, long pollingInterval, long maxWaitTime);

	void releaseSemaphore(String semaphoreRid);

	/**
	 * @return the state of the semaphore, or null if there is no such semaphore
	 */
	SemaphoreInfo getSemaphoreInfo(String semaphoreName);

	/**
	 * Runs the runnable while holding the semaphore.
	 */
	void executeInSemaphore(String semaphoreName, String description, Runnable runnable);
}
