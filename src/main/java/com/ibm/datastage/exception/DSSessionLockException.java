package com.ibm.datastage.exception;

import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.locking.ILockInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Exception carrying the details of a session lock held on an object.
 */
public class DSSessionLockException extends DSException
{
	/**
	 * Serialised form identity; keep it unchanged while the serialised fields stay compatible.
	 */
	private static final long serialVersionUID = 1460364074085998531L;
	
	private String username;
	private String sessionId;
	private String lockRID;
	private String lockedAt;
	private String CurMsg;
	private String LEN_DELIM = ">";
	private String className = null;
	private String lockName = null;
	
	/**
     * Constructor for this exception which passes the cause of the lock exception to the parent
     * class and records the lock information.
     * @param lreCause the lock exception holding the lock information
     */
    public DSSessionLockException(SessionLockException lreCause) 
    {
            // The lock exception's own cause is chained, not the lock exception itself; only its
            // lock details are kept here.
            super(lreCause.getCause());
            setLockInfo(lreCause);
    }
    /**
     * Constructor for this exception which passes the message and the cause of the lock exception
     * to the parent class and records the lock information.
     * @param lreCause the lock exception holding the lock information
     */
    public DSSessionLockException(String message, SessionLockException lreCause)
    {
            super(message, lreCause.getCause());
            setLockInfo(lreCause);
    }

	/**
	 * Builds the message as a sequence of length-prefixed fields: "length>value".
	 */
	private void setLockInfo(SessionLockException lreCause) {
		ILockInfo lInfo = lreCause.getLockInfo();
        // Without lock info the message is empty and the lock fields stay null.
        if (lInfo == null) {
        	CurMsg = "";            
        } else {
            username  = lInfo.getLockedByUser();
            sessionId = lInfo.getLockedBySession();
            Date lockedAtD = lInfo.getLockedAt();
            lockRID = lInfo.getRid();
            // The no-argument SimpleDateFormat uses the default pattern and locale, so the lock
            // time text can differ between machines.
            SimpleDateFormat lockedAtDF = new SimpleDateFormat ();
            lockedAt = (lockedAtD  == null) ? "" : lockedAtDF.format(lockedAtD);
            int userLen = (username == null) ? 0 : username.length();
            int sessionLen = (sessionId == null) ? 0 : sessionId.length();
            int atLen = (lockedAt == null) ? 0 : lockedAt.length();
            int RIDlen = (lockRID == null) ? 0 : lockRID.length();
            // A null or empty field is written as "0>" with no value; for example user "ab" and a
            // null session give "2>ab0>".
            CurMsg = userLen + LEN_DELIM;
            if (userLen > 0) CurMsg += username;
            CurMsg += sessionLen + LEN_DELIM;
            if (sessionLen > 0) CurMsg += sessionId;
            CurMsg += atLen + LEN_DELIM;
            if (atLen > 0) CurMsg += lockedAt;
            CurMsg += RIDlen + LEN_DELIM;
            if (RIDlen > 0) CurMsg += lockRID;            
        }
	}

    /**
     * Each call appends the name as another length-prefixed field; a null name appends "0>" and
     * leaves later setName calls with nothing to append.
     */
    public void SetClassName(String name) {
    	className = name;
		int nameLen = (name == null) ? 0 : name.length();
		CurMsg += nameLen + LEN_DELIM;
		if (nameLen > 0) CurMsg += name;            
    }

	public void setName(String name) {
		lockName = name;
		// The lock name is appended only after a non-null class name is set, so SetClassName must
		// come first for it to appear in the message.
		if (className != null) {
			int nameLen = (name == null) ? 0 : name.length();
			CurMsg += nameLen + LEN_DELIM;
			if (nameLen > 0) CurMsg += name;            
		}
	}
	
	/**
	 * Returns the encoded lock fields, not any message passed to the constructor.
	 */
	public String getMessage() {
		return CurMsg;
	}

	public String getLockedByUserName() {
		return username;
	}

	public String getSessionID() {
		return sessionId;
	}

	public String getLockedRID() {
		return lockRID;
	}


	public String getLockedAtTime() {
		return lockedAt;
	}

	public String getClassName() {
		return className;
	}
	public String getLockName() {
		return lockName;
	}
}
