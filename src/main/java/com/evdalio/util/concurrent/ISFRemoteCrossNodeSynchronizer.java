/*
 * Keeps the same contract as the helper-based synchronizer but calls one Semaphore client per
 * instance, created on first use. Any Throwable from the client is wrapped in a RuntimeException,
 * except in getSemaphoreInfo, which returns null on any failure. executeInSemaphore acquires, runs
 * and releases through these methods.
 */
package com.evdalio.util.concurrent;

import com.ascential.acs.synchronization.Semaphore;
import com.ascential.acs.synchronization.SemaphoreInfo;
import com.evdalio.util.AssertionUtil;

/**
 * An ISFRemoteCrossNodeSynchronizer uses the ISF Semaphore client for cross node synchronization.
 * 
 */
public class ISFRemoteCrossNodeSynchronizer implements CrossNodeSynchronizer {

    private Semaphore fISFSemaphore;
    
    /**
     * The lock on this makes concurrent first callers share a single client instead of each
     * creating one.
     */
    private Semaphore getSemaphore() {
        synchronized (this) {
            if (fISFSemaphore == null) {
                fISFSemaphore = new Semaphore();
            }
        }
        return fISFSemaphore;
    }

	public String acquireSemaphore(String semaphoreName, String description, long pollingInterval, long maxWaitTime) {
		try {
			return getSemaphore().acquireSemaphore(semaphoreName, description, pollingInterval, maxWaitTime);
		}
        catch (Throwable t) {
            // Only acquire failures also print a stack trace to standard error before rethrowing.
            t.printStackTrace();
		    throw new RuntimeException(t);
		}
	}

	public void releaseSemaphore(String semaphoreRid) {
		try {
			getSemaphore().releaseSemaphore(semaphoreRid);
		}
        catch (Throwable t) {
		    throw new RuntimeException(t);
		}
	}

	public SemaphoreInfo getSemaphoreInfo(String semaphorName) {
		try {
			return getSemaphore().getSemaphoreInfo(semaphorName);
		}
		catch (Throwable t) {
			// no such semaphore?
			return null;
		}
	}

	public void executeInSemaphore(String semaphoreName, String description, Runnable runnable) {
		String clusterWideSemaphoreRid = null;
		try {
			try {
				// This polls every 100 with a maximum wait of 0, the same arguments as the
				// helper-based class.
				clusterWideSemaphoreRid = acquireSemaphore(semaphoreName, description, 100, 0);
			}
			catch (Throwable t) {
				AssertionUtil.failOrLogError("Could not acquire semaphore " + semaphoreName, t);
				throw new RuntimeException("Could not acquire semaphore " + semaphoreName, t);
			}
			runnable.run();
		}
		finally {
            // Release runs only when a rid was obtained. Its failures are logged, not thrown, so
            // they cannot hide an exception from the runnable.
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
