/*
 * Signals a validation failure under a message key, optionally carrying string parameters for that
 * message; getMessageType reports a fixed type name and getData hands back the parameter array
 * unchanged.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

/**
 * A NotEmptyContainmentException is the not empty containment exception during delete operation
 */
public class NotEmptyContainmentException extends ValidationException{

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved.";
	private static final long serialVersionUID = 2918531325578420139L;
	private String []params = null;

	public NotEmptyContainmentException(String messageKey) {
		super(messageKey);
	}

	public NotEmptyContainmentException(String messageKey, String [] params) {
		super(messageKey);
		this.params = params;
	}
	/* (non-Javadoc)
	 * @see com.ibm.is.bg.services.exceptions.ValidationException#getMessageType()
	 */
	@Override
	public String getMessageType() {
		return "NotEmptyContainmentException";
	}

	@Override
	public Serializable getData() {
		// Returns null when the one-argument constructor was used, because params is then never
		// assigned.
		return this.params;
	}

}
