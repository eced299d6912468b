/* Stand-in for the services backbone's exception for a caller that may not change an access
 * control list. */
package com.ascential.acs.security.acl;

public class InsufficientPermissionsException extends Exception {
	private static final long serialVersionUID = 1L;

	public InsufficientPermissionsException(String message) {
		super(message);
	}
}
