package com.ibm.datastage.repository.locking;

import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.locking.ILockInfo;
import com.ascential.xmeta.locking.LockInfo;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.util.IteratorHelper;
import com.ibm.datastage.util.RIDResolver;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This acts as a factory for creating DSSessionLockExceptions.
 * @see DSSessionLockException
 */
public class DSSessionLockHelper {
	/**
	 * The private constructor leaves the two static factory methods as the only entry points.
	 */
	private DSSessionLockHelper(){
		// Helper constructor
	}
	
	/**
	 * Creates a new DSSessionLockException and populates it with the Lock Information
	 * contained in the defined SessionLockException.
	 * @param lockException - SessionLockException an exception that occurred as a result of a lock error in the core
	 * and contains information on the lock that caused the exception to occur
	 * @param repos - currently defined repository
	 * @return a newly created DSSessionLockException
	 */
	public static DSSessionLockException createDSSessionLockException(
		SessionLockException lockException, IDSRepository repos) {
		// The original exception is always wrapped. Class name and object name are added only when
		// lock info is present.
		DSSessionLockException dslockException = new DSSessionLockException(lockException);
		
		if (lockException.getLockInfo() != null) {
			String lockedRID = lockException.getLockInfo().getRid();
			String lockClassName = null;
			try {
				RIDResolver rRes = new RIDResolver();
				// If the class lookup fails with a DSException, lockClassName stays null, which
				// also skips the name query below.
				lockClassName = rRes.getEClassFromRID(lockedRID).getName();
				dslockException.SetClassName(lockClassName);
			} catch (DSException e1) {
				Logger.getLogger(DSSessionLockHelper.class).warn(
						"Unable to get class of object that is locked.  RID is '" + lockedRID + "'",
						e1);
			}

			// The name lookup needs both a repository and a resolved class name. Otherwise the
			// exception carries no name at all.
			if (repos != null && lockClassName != null) {
				String lockName = null;
				// The class name and RID are put straight into the query text.
				String query = "select x.name from x in DataStageX::" + lockClassName
					+ " where rid(x) = '" + lockedRID + "'";
				try {
					Iterator iter = repos.getQueryHelper().doQuery(query);
					IteratorHelper iterHelper = new IteratorHelper();
					// Each value read overwrites lockName, so the last column of the last row
					// wins.
					while (iter.hasNext()) {
						Iterator rowIter = iterHelper.GetRow(iter);
						while (rowIter.hasNext()) {
							lockName = (String) rowIter.next();
						}
					}
					if (lockName == null) {
						Logger.getLogger(DSSessionLockHelper.class).debug(
								"Unable to get name of object that is locked (query returned 0 results).  RID is '"
										+ lockedRID + "', class is '" + lockClassName + "'");
						// With no result rows, the RID stands in for the name, so setName never
						// receives null here.
						lockName = lockedRID;
					}
				} catch (Exception e) {
					// Any failure of the query is logged only at debug level and falls back to the
					// RID, just like an empty result.
					Logger.getLogger(DSSessionLockHelper.class).debug(
							"Unable to get name of object that is locked.  RID is '" + lockedRID
									+ "', class is '" + lockClassName + "'", e);
					lockName = lockedRID;
				}
				dslockException.setName(lockName);
			}
		}
		return dslockException;
	}

	/**
	 * Creates a new DSSessionLockException from the given lock information.
	 * @param lockInfo - the information on the lock
	 * @param repos - currently defined repository
	 * @return a newly created DSSessionLockException
	 */
	public static DSSessionLockException createDSSessionLockException(ILockInfo lockInfo, IDSRepository repos) {
        // lockInfo must be a LockInfo instance. Any other ILockInfo implementation fails this cast
        // with a ClassCastException.
        SessionLockException lockException = new SessionLockException((LockInfo) lockInfo);
		return createDSSessionLockException(lockException, repos);
	}
}
