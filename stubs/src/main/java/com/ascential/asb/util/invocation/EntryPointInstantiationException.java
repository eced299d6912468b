/* Stand-in for the services backbone's invocation exception for an entry point implementation that
 * cannot be created (unchecked). */
package com.ascential.asb.util.invocation;

public class EntryPointInstantiationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EntryPointInstantiationException(String message) {
		super(message);
	}

	public EntryPointInstantiationException(String message, Throwable cause) {
		super(message, cause);
	}
}
