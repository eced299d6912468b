/*
 * Validation error for a custom attribute value, identified by a message key such as the two
 * constants here plus an optional parameter array, and reported with a fixed message type.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidCustomAttrException extends ValidationException {
   
	private static final long serialVersionUID = 5581873851331733489L;

	public static final String MESSAGEKEY_INVALID_CUSTOMATTR_VALUE = "invalidCustomAttrValue";
	public static final String MESSAGEKEY_LONG_ENUM_VALUE = "longEnumCustomAttrValue";
	private String[] params;
	
	public InvalidCustomAttrException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidCustomAttrException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidCustomAttrValueException";
	}
	

	@Override
	public Serializable getData() {
		// Null after the one-argument constructor; a String array is Serializable, so it is
		// returned as is.
		return params;
	}


}
