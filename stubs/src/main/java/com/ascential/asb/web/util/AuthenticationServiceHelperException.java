/* Stand-in for the services backbone's exception for a web application that cannot reach the
 * authentication service. */
package com.ascential.asb.web.util;

public class AuthenticationServiceHelperException extends Exception {
	private static final long serialVersionUID = 1L;

	public AuthenticationServiceHelperException(String message, Throwable cause) {
		super(message, cause);
	}
}
