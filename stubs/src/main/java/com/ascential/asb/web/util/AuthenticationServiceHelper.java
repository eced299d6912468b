/* Stand-in for the services backbone's web helper that hands a web application its
 * authentication service. */
package com.ascential.asb.web.util;

import com.ascential.acs.security.auth.AuthenticationService;

public final class AuthenticationServiceHelper {
	private static final AuthenticationServiceHelper INSTANCE = new AuthenticationServiceHelper();

	private final AuthenticationService fService = new com.ascential.acs.security.auth.client.AuthenticationService();

	private AuthenticationServiceHelper() {
	}

	public static AuthenticationServiceHelper getInstance() throws AuthenticationServiceHelperException {
		return INSTANCE;
	}

	public AuthenticationService getAuthenticationService() throws AuthenticationServiceHelperException {
		return fService;
	}
}
