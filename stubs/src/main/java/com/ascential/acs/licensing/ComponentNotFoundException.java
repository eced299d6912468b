/* Stand-in for the services backbone's licensing exception for a component that holds no licence. */
package com.ascential.acs.licensing;

public class ComponentNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public ComponentNotFoundException(String message) {
		super(message);
	}
}
