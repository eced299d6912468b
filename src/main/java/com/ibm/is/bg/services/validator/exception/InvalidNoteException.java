/*
 * Validation error for notes, with keys for a duplicate note and a duplicate within a note list,
 * carrying an optional parameter array that getData returns.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidNoteException extends ValidationException {

	
	private static final long serialVersionUID = -1387333566459417853L;
    public static final String MESSAGEKEY_INVALIDNOTE_DUPLICATE = "duplicateNote";
    public static final String MESSAGEKEY_INVALIDNOTE_DUPLICATELIST = "duplicateNoteList";
	private String[] params;
	
	public InvalidNoteException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidNoteException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidNoteException";
	}
	

	@Override
	public Serializable getData() {
		// Null if the one-argument constructor was used.
		return params;
	}
	

	
	
}
