/* Stand-in for the metadata repository client: what is known about the session lock of an object. */
package com.ascential.xmeta.locking;

import java.util.Date;

public interface ILockInfo {

	String getRid();

	boolean isLocked();

	String getLockedByUser();

	String getLockedBySession();

	Date getLockedAt();
}
