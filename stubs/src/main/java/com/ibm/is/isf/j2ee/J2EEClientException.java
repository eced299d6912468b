/* Stand-in for the application server client's exception for a run-as call it cannot make. */
package com.ibm.is.isf.j2ee;

public class J2EEClientException extends Exception {
	private static final long serialVersionUID = 1L;

	public J2EEClientException(String message) {
		super(message);
	}
}
