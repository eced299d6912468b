/* Stand-in for the services backbone's session service: the current session of the caller. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.SessionObject;

public interface SessionService {

	/** The caller's current session, or null when it has none. */
	SessionObject getSession();
}
