/* Stand-in for the services backbone's server-side authentication service: keeps the current
 * session alive and ends it. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.SessionExpiredException;

import javax.security.auth.login.LoginException;

public interface AuthenticationService {

	/** Marks the current session as used; throws when there is none or it has expired. */
	void touchSession() throws SessionExpiredException;

	/** Ends the current session. */
	void logout() throws LoginException;
}
