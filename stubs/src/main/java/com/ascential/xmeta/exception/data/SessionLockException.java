/* Stand-in for the metadata repository client: an object is locked by another session. */
package com.ascential.xmeta.exception.data;

import com.ascential.xmeta.locking.ILockInfo;
import com.ascential.xmeta.locking.LockInfo;

public class SessionLockException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	private final LockInfo[] fLockInfos;

	public SessionLockException(LockInfo lockInfo) {
		this(lockInfo == null ? new LockInfo[0] : new LockInfo[] { lockInfo });
	}

	public SessionLockException(LockInfo[] lockInfos) {
		super(message(lockInfos));
		fLockInfos = lockInfos == null ? new LockInfo[0] : lockInfos;
	}

	private static String message(LockInfo[] lockInfos) {
		if (lockInfos == null || lockInfos.length == 0) {
			return "Object is locked by another session";
		}
		return "Object " + lockInfos[0].getRid() + " is locked by " + lockInfos[0].getLockedByUser()
				+ " (session " + lockInfos[0].getLockedBySession() + ")";
	}

	/** The first lock that blocked the call, or null when none is known. */
	public ILockInfo getLockInfo() {
		return fLockInfos.length == 0 ? null : fLockInfos[0];
	}

	public LockInfo[] getLockInfos() {
		return fLockInfos;
	}
}
