/*
 * Validation error for external asset entries, such as a duplicate in the asset list, carrying a
 * message key and an optional parameter array that getData returns.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidExternalAssetException extends ValidationException {

	
	private static final long serialVersionUID = 4983630403576508343L;
    public static final String MESSAGEKEY_INVALID_EXTERNALASSET_DUPLICATELIST = "duplicateExternalAsset";
	private String[] params;
	
	public InvalidExternalAssetException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidExternalAssetException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidExternalAssetException";
	}
	@Override
	public Serializable getData() {
		// Null unless the two-argument constructor set it; the array is stored as passed, not
		// copied.
		return params;
	}
	

	
	
}
