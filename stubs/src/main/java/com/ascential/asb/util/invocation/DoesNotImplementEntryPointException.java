/* Stand-in for the services backbone's invocation exception for an implementation class that does not implement its entry point. */
package com.ascential.asb.util.invocation;

public class DoesNotImplementEntryPointException extends Exception {
	private static final long serialVersionUID = 1L;

	public DoesNotImplementEntryPointException(String message) {
		super(message);
	}

	public DoesNotImplementEntryPointException(String message, Throwable cause) {
		super(message, cause);
	}
}
