/*
 * Passes semaphore calls to the static SynchronizationHelper and turns each
 * SynchronizationException into a RuntimeException, except in getSemaphoreInfo, which returns null
 * instead. executeInSemaphore combines acquire and release: it acquires the named semaphore, runs
 * the task and releases the semaphore in a finally block.
 */
package com.evdalio.util.concurrent;

import com.ascential.acs.synchronization.SemaphoreInfo;
import com.ascential.acs.synchronization.SynchronizationException;
import com.ascential.acs.synchronization.SynchronizationHelper;
import com.evdalio.util.AssertionUtil;

/**
 * Implementation based on ISF.
 */
public class ISFCrossNodeSynchronizer implements CrossNodeSynchronizer {

	public String acquireSemaphore(String semaphoreName, String description, long pollingInterval, long maxWaitTime) {
		try {
			return SynchronizationHelper.acquireSemaphore(semaphoreName, description, pollingInterval, maxWaitTime);
		}
		catch (SynchronizationException e) {
			throw new RuntimeException(e);
		}
	}

	public void releaseSemaphore(String semaphoreRid) {
		try {
			SynchronizationHelper.releaseSemaphore(semaphoreRid);
		}
		catch (SynchronizationException e) {
			throw new RuntimeException(e);
		}
	}

	public SemaphoreInfo getSemaphoreInfo(String semaphorName) {
		try {
			return SynchronizationHelper.getSemaphoreInfo(semaphorName);
		}
		catch (SynchronizationException e) {
			// no such semaphore?
			return null;
		}
	}

	public void executeInSemaphore(String semaphoreName, String description, Runnable runnable) {
		String clusterWideSemaphoreRid = null;
		try {
			try {
				// This uses a polling interval of 100 and a maximum wait of 0. The helper decides
				// what those values mean.
				clusterWideSemaphoreRid = acquireSemaphore(semaphoreName, description, 100, 0);
			}
			catch (Throwable t) {
				AssertionUtil.failOrLogError("Could not acquire semaphore " + semaphoreName, t);
				throw new RuntimeException("Could not acquire semaphore " + semaphoreName, t);
			}
			runnable.run();
		} finally {
			// The rid stays null when acquiring fails, so release runs only for a semaphore that
			// was obtained. A release failure is only logged, so it cannot replace an exception
			// thrown by the runnable.
			if (clusterWideSemaphoreRid != null) {
			    try {
			        releaseSemaphore(clusterWideSemaphoreRid);
			    } catch (Throwable t) {
			        AssertionUtil.failOrLogError("Could not release semaphore " + semaphoreName, t);
			    }
			}
		}
	}

}
