/*
 * Validation error for labels, with keys for a duplicate label and a duplicate inside a label
 * list; the key goes to the base class and the optional parameters are returned by getData.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidLabelException extends ValidationException {

	private static final long serialVersionUID = -3629243201300061216L;
    public static final String MESSAGEKEY_INVALIDLABLE_DUPLICATE = "duplicateLable";
    public static final String MESSAGEKEY_INVALIDLABLE_DUPLICATELIST = "duplicateInLabelList";
	private String[] params;
	
	public InvalidLabelException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidLabelException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidLabelException";
	}
	
	@Override
	public Serializable getData() {
		// Null when built without parameters; the caller's array is returned unchanged, not
		// copied.
		return params;
	}
	

	
	
}
