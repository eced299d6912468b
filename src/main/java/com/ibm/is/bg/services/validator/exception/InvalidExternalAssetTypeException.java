/*
 * Validation error for external asset types, with a key for duplicate types; it keeps a message
 * key and optional parameters and reports the fixed type name below.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

import java.io.Serializable;

public class InvalidExternalAssetTypeException extends ValidationException {

	
	private static final long serialVersionUID = 336399642028313044L;

	public static final String MESSAGEKEY_DUPS_EXTERNAL_ASSET_TYPE = "dupsExternalAssetType";
    
	private String[] params;
	
	public InvalidExternalAssetTypeException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidExternalAssetTypeException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	
	@Override
	public String getMessageType() {    	
		return "InvalidExternalAssetTypeException";
	}
	
	
	@Override
	public Serializable getData() {
		// Returns null after the one-argument constructor.
		return params;
	}

}
