/*
 * Handles a GET by calling logout on the default AuthenticationService and returning with an empty
 * response body. If logout throws, the failure is logged and an "Internal error" resource response
 * with the text "logout failure" is sent instead.
 */
package com.ibm.bg.api.v3.rest.servlet;

import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ibm.bg.api.v3.rest.servlet.utils.ServletUtils;
import com.ibm.bg.api.v3.service.impl.BGAPILogger;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Overrided doGet request to sign out from REST API
 *
 */
public class LogoutServlet extends HttpServlet {
	private static final long serialVersionUID = -1900499473056822735L;
	/**
	 * The logger is obtained through BGAPILogger for this class and is shared by all requests.
	 */
	private static final Logger LOGGER = BGAPILogger.getLogger(LogoutServlet.class);
	
	/**
	 *  overrided doGet request to  sign out of REST API session
	 */
	protected void doGet(final HttpServletRequest request, 
			final HttpServletResponse response) throws ServletException, IOException {
		try {
			LOGGER.debug("Login-out from the rest-api session...");
			// A new AuthenticationService is created only to reach the default service, whose
			// logout is then called.
			new AuthenticationService().getDefaultAuthenticationService().logout();
			// On success nothing is written, so the client receives an empty body with the
			// container's default status.
			return;
		} catch (Exception exp) {
			// The log line omits the exception itself. The exception is passed only to the error
			// response.
			LOGGER.error("Error occurred when trying to logout.");
			ServletUtils.sendErrorResourceResponse("Internal error", "logout failure", exp, request, response);
		}
	}
}
