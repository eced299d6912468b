/*
 * Validation error for a term's replaced-by setting, with keys for a term replaced by itself and a
 * replacing term that also appears among the terms it replaces; carries a key and optional
 * parameters.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidReplacedByException extends ValidationException {

	private static final long serialVersionUID = -2750807042693475848L;
	public static final String MESSAGEKEY_TERM_REPLACEDBY_ITSELF = "termIsReplacedByItself";
	public static final String MESSAGEKEY_TERM_REPLACEDBY_IN_REPLACES = "replacedByTermInReplacesTerm";
	private String[] params;
	
	public InvalidReplacedByException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidReplacedByException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	@Override
	public String getMessageType() {    	
		return "InvalidReplacedByException";
	}
	

	@Override
	public Serializable getData() {
		// Null after the one-argument constructor.
		return params;
	}
	

}
