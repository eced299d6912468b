/* Stand-in for the services backbone's invocation exception for a client class of an entry point that cannot be found. */
package com.ascential.asb.util.invocation;

public class EntryPointClientNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntryPointClientNotFoundException(String message) {
		super(message);
	}

	public EntryPointClientNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
