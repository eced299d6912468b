/* Stand-in for the services backbone's invocation exception for a client configuration that cannot be loaded or used. */
package com.ascential.asb.util.invocation;

public class ClientConfigurationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ClientConfigurationException(String message) {
		super(message);
	}

	public ClientConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
