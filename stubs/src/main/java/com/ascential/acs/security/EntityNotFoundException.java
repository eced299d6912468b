/* Stand-in for the services backbone's exception for a user, group, role or owner that does not
 * exist. */
package com.ascential.acs.security;

public class EntityNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntityNotFoundException(String message) {
		super(message);
	}
}
