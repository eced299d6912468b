/*
 * Validation error for an invalid name, note label or label name, holding the key in the base
 * class and an optional parameter array; its message type string is
 * InvalidNameValidationException, not the class name.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidNameException extends ValidationException {

	private static final long serialVersionUID = 2918539336578480839L;

	public static final String MESSAGEKEY_INVALID_NAME = "invalidName";
	public static final String MESSAGEKEY_INVALID_NOTELABEL = "invalidNoteLabel";
	public static final String MESSAGEKEY_INVALID_LABELNAME = "invalidLabelName";
	private String[] params;
	
	public InvalidNameException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidNameException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	@Override
	public String getMessageType() {    	
		return "InvalidNameValidationException";
	}
	
	@Override
	public Serializable getData() {
		// Null when constructed with only a key.
		return params;
	}
}
