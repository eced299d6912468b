/* Stand-in for the services backbone's exception for an engine host that is not registered. */
package com.ascential.acs.security.auth;

public class DataStageServerNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataStageServerNotFoundException(String message) {
		super(message);
	}
}
