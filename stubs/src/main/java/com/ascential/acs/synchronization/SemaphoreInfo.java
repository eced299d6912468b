/* Stand-in for the services backbone's semaphore information: the state of a named semaphore at
 * the time it was asked for. */
package com.ascential.acs.synchronization;

import java.io.Serializable;
import java.util.Date;

public class SemaphoreInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fName;
	private final String fDescription;
	private final boolean fLocked;
	private final String fLockSessionId;
	private final Date fLockTime;

	public SemaphoreInfo(String name, String description, boolean locked, String lockSessionId, Date lockTime) {
		fName = name;
		fDescription = description;
		fLocked = locked;
		fLockSessionId = lockSessionId;
		fLockTime = lockTime;
	}

	public String getName() {
		return fName;
	}

	public String getDescription() {
		return fDescription;
	}

	public boolean isBLocked() {
		return fLocked;
	}

	/** The id of the session that holds the lock; null when free or held outside a session. */
	public String getLockSessionId() {
		return fLockSessionId;
	}

	public Date getLockTime() {
		return fLockTime;
	}
}
