/* Stand-in for the services backbone's session: one login of a user, with its id, user, creation
 * date, server and client information. Whether it is still alive is kept by the session registry
 * of the stand-in. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.SessionId;
import com.ascential.asb.util.security.SessionUser;

import java.io.Serializable;
import java.util.Date;

public class ASBSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private final SessionId fSessionId;
	private final SessionUser fUser;
	private final Date fCreationDate;
	private final String fServerName;
	private final int fServerPort;
	private final SessionInfo fSessionInfo;

	public ASBSession(SessionId sessionId, SessionUser user, Date creationDate, String serverName, int serverPort,
			SessionInfo sessionInfo) {
		fSessionId = sessionId;
		fUser = user;
		fCreationDate = new Date(creationDate.getTime());
		fServerName = serverName;
		fServerPort = serverPort;
		fSessionInfo = sessionInfo;
	}

	public SessionId getSessionId() {
		return fSessionId;
	}

	public SessionUser getUser() {
		return fUser;
	}

	public Date getCreationDate() {
		return new Date(fCreationDate.getTime());
	}

	public String getServerName() {
		return fServerName;
	}

	/** -1 when the login named no port. */
	public int getServerPort() {
		return fServerPort;
	}

	public SessionInfo getSessionInfo() {
		return fSessionInfo;
	}

	public boolean equals(Object o) {
		return o instanceof ASBSession && ((ASBSession) o).fSessionId.equals(fSessionId);
	}

	public int hashCode() {
		return fSessionId.hashCode();
	}

	public String toString() {
		return "session " + fSessionId + " of " + fUser;
	}
}
