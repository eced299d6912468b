package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * Exception class to indicate that an asset could not be found.
 *
 */
public class AssetNotFoundException extends ServicesRuntimeException {

	private static final long serialVersionUID = 1031659887057047816L;

	public AssetNotFoundException(String assetId) {
		// Every instance uses the same fixed message key, "assetnotfound".
		super("assetnotfound");		
	}	
	
	
	/**
	 * Returns type of exception.
	 * The type will be shown as part of error message to identify the type of error
	 */
	public String getMessageType() {
		
		// Overrides the parent's type string so the error message names this error.
		return "AssetNotFoundException"; //$NON-NLS-1$
	}	
}
