/* Stand-in for the services backbone's invocation exception for an entry point whose implementation cannot be bound. */
package com.ascential.asb.util.invocation;

public class CannotBindEntryPointException extends Exception {
	private static final long serialVersionUID = 1L;

	public CannotBindEntryPointException(String message) {
		super(message);
	}

	public CannotBindEntryPointException(String message, Throwable cause) {
		super(message, cause);
	}
}
