/*
 * Validation error for an invalid steward, holding the message key in the base class and an
 * optional parameter array that getData returns.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidStewardException extends ValidationException {

	
	private static final long serialVersionUID = 9000242560884198928L;

    public static final String MESSAGEKEY_INVALID_STEWARD = "invalidSteward";
    private String[] params;
	
	public InvalidStewardException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidStewardException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidStewardException";
	}
	

	@Override
	public Serializable getData() {
		// Null if built with the key alone.
		return params;
	}
	

}
