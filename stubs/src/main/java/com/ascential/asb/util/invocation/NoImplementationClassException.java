/* Stand-in for the services backbone's invocation exception for an entry point with no implementation class. */
package com.ascential.asb.util.invocation;

public class NoImplementationClassException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoImplementationClassException(String message) {
		super(message);
	}

	public NoImplementationClassException(String message, Throwable cause) {
		super(message, cause);
	}
}
