package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * Exception class to indicate that an asset is has encountered an exception 
 * while being saved.
 * 
 * 
 */
public class AssetSaveException extends ServicesRuntimeException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1031659887057047816L;

	/**
	 * Constructor defaults message key to "savefailed"
	 */
	public AssetSaveException() {
		super("savefailed");		
	}	
	
	/**
	 * Constructor defaults message key to "savefailed"
	 * @param cause
	 */
	public AssetSaveException(Throwable cause) {
		// The cause is passed through with the same default key as the no-argument constructor.
		super("savefailed", cause);
	}	
	
	/**
	 * Constructor for NON-NLS messages
	 */
	public AssetSaveException(String messageKey) {
		// The workflow and concurrency subclasses use this to replace "savefailed" with their own
		// key.
		super(messageKey);
	}
	
	
	/**
	 * Returns type of exception.
	 * The type will be shown as part of error message to identify the type of error
	 */
	public String getMessageType() {
		
		// Subclasses that do not override this report as AssetSaveException.
		return "AssetSaveException"; //$NON-NLS-1$
	}	
}
