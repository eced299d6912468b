/* Stand-in for the services backbone's session object as the session service hands it out: the
 * id and user of the current session. */
package com.ascential.asb.util.security;

import java.io.Serializable;

public class SessionObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private final SessionId fId;
	private final SessionUser fUser;

	public SessionObject(SessionId id, SessionUser user) {
		fId = id;
		fUser = user;
	}

	public SessionId getId() {
		return fId;
	}

	public SessionUser getUser() {
		return fUser;
	}
}
