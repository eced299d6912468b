/* Stand-in for the metadata repository client: the session lock of an object. */
package com.ascential.xmeta.locking;

import java.util.Date;

public class LockInfo implements ILockInfo {

	private final String fRid;
	private final boolean fLocked;
	private final String fUser;
	private final String fSession;
	private final Date fLockedAt;

	public LockInfo(String rid, boolean locked, String user, String session, Date lockedAt) {
		fRid = rid;
		fLocked = locked;
		fUser = user;
		fSession = session;
		fLockedAt = lockedAt == null ? null : new Date(lockedAt.getTime());
	}

	public String getRid() {
		return fRid;
	}

	public boolean isLocked() {
		return fLocked;
	}

	public String getLockedByUser() {
		return fUser;
	}

	public String getLockedBySession() {
		return fSession;
	}

	public Date getLockedAt() {
		return fLockedAt == null ? null : new Date(fLockedAt.getTime());
	}

	public String toString() {
		return "LockInfo[" + fRid + (fLocked ? ", locked by " + fUser + " in " + fSession + " at " + fLockedAt : ", not locked") + "]";
	}
}
