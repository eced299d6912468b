/* Stand-in for the services backbone's invocation exception for client properties that cannot be read. */
package com.ascential.asb.util.invocation;

public class CannotLoadPropertiesException extends Exception {
	private static final long serialVersionUID = 1L;

	public CannotLoadPropertiesException(String message) {
		super(message);
	}

	public CannotLoadPropertiesException(String message, Throwable cause) {
		super(message, cause);
	}
}
