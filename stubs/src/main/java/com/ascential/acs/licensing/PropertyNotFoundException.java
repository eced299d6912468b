/* Stand-in for the services backbone's licensing exception for a licence property that is not
 * granted. */
package com.ascential.acs.licensing;

public class PropertyNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public PropertyNotFoundException(String message) {
		super(message);
	}
}
