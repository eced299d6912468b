/*
 * Reports an invalid steward assignment. Two preset messages, one for a bad steward and one for a
 * bad cardinality, are read by resource key at class initialization, and the only constructor
 * takes the message text.
 */
package com.ibm.bg.services.validator.exception;

public class InvalidStewardException extends InvalidRequestException {

	private static final long serialVersionUID = -3523444237248134572L;
	
	public static final String EXCEPTION_MSG_INVALID_STEWARD = getResource("bgrestapi.exceptions.invalidstate.steward");
	
	public static final String EXCEPTION_MSG_BAD_CARDINALITY = getResource("bgrestapi.exceptions.invalidstate.steward.cardinality");
	
	public InvalidStewardException(String message) {
		super(message);
	}

}
