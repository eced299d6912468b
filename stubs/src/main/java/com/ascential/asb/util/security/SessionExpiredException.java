/* Stand-in for the services backbone's exception for a session that timed out, was logged out or
 * does not exist. */
package com.ascential.asb.util.security;

public class SessionExpiredException extends Exception {
	private static final long serialVersionUID = 1L;

	public SessionExpiredException(String message) {
		super(message);
	}
}
