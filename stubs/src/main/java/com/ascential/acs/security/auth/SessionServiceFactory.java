/* Stand-in for the services backbone's factory of the session service. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.SessionObject;

import stubs.backbone.SessionRegistry;

public class SessionServiceFactory {

	public SessionServiceFactory() {
	}

	public SessionService getImplementation() {
		return new SessionService() {
			public SessionObject getSession() {
				ASBSession session = SessionRegistry.getInstance().getCurrent();
				return session == null ? null : new SessionObject(session.getSessionId(), session.getUser());
			}
		};
	}
}
