/*
 * Acegi logout hook that creates a new AuthenticationService and calls its logout, ignoring the
 * request, response and Authentication arguments.
 */
package com.ibm.bg.web.temp;

import com.ascential.acs.security.auth.client.AuthenticationService;
import com.evdalio.util.log.ULog;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.acegisecurity.Authentication;
import org.acegisecurity.ui.logout.LogoutHandler;

/**
 * Logs the current user out of ISF.
 */
public class ISFLogoutHandler implements LogoutHandler {

	public static final String IBM_COPYRIGHT = "Licensed Materials "
			+ (char) 0x2013
			+ " Property of Acme "
			+ '\u00A9'
			+ " Copyright Acme Inc. "
			+ "2006"
			+ "  All Rights Reserved.";
	
	public void logout(HttpServletRequest request, HttpServletResponse response,
			Authentication authentication) {
		// Any Exception is logged with its stack trace and not rethrown, so the caller continues.
		try {
			AuthenticationService authenticationService = new AuthenticationService();
			authenticationService.logout();
		}
		catch (Exception e) {
			ULog.getLogger(getClass()).error("Problem occurred in logout - "+e.getMessage(), e);
		}
	}

}
