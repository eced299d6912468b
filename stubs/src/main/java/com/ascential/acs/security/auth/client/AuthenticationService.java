/* Stand-in for the services backbone's client authentication service: password and trusted
 * logins against the user registry, the current session of the thread, keeping it alive and
 * logging out. */
package com.ascential.acs.security.auth.client;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.asb.util.security.SessionExpiredException;

import javax.security.auth.login.LoginException;

import stubs.backbone.SessionRegistry;

public class AuthenticationService implements com.ascential.acs.security.auth.AuthenticationService {

	public AuthenticationService() {
	}

	/** The thread's live session, or null. */
	public static ASBSession getCurrentSession() {
		return SessionRegistry.getInstance().getCurrent();
	}

	/** Logs in with a password; the session becomes the thread's current one. */
	public ASBSession doLogin(String userName, char[] password, ClientInfo clientInfo) throws LoginException {
		return SessionRegistry.getInstance().login(userName, password, null, -1, clientInfo);
	}

	/** Logs in with a password at the given server; the session becomes the current one. */
	public ASBSession doLogin(String userName, char[] password, String host, int port, ClientInfo clientInfo)
			throws LoginException {
		return SessionRegistry.getInstance().login(userName, password, host, port, clientInfo);
	}

	/** Logs a trusted user in without a password; the session becomes the current one. */
	public ASBSession doTrustedLogin(String userName, boolean system, ClientInfo clientInfo) throws LoginException {
		return SessionRegistry.getInstance().trustedLogin(userName, system, clientInfo);
	}

	public void setCurrentSession(ASBSession session) {
		SessionRegistry.getInstance().setCurrent(session);
	}

	public void touchSession() throws SessionExpiredException {
		SessionRegistry.getInstance().touchCurrent();
	}

	public void logout() throws LoginException {
		SessionRegistry.getInstance().logout();
	}

	/** The service that acts on the sessions of this process. */
	public com.ascential.acs.security.auth.AuthenticationService getDefaultAuthenticationService() {
		return this;
	}
}
