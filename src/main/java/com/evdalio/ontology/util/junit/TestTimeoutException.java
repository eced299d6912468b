/*
 * Unchecked exception with no state of its own, built with or without a message, so callers need
 * not declare it.
 */
package com.evdalio.ontology.util.junit;

public class TestTimeoutException extends RuntimeException {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	public TestTimeoutException() {
		super();
	}

	public TestTimeoutException(String message) {
		super(message);
	}
}
