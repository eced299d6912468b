package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * Exception raised when a directory service search fails.
 */
public class ISFDirectoryServiceSearchException extends ServicesRuntimeException {

	private static final long serialVersionUID = -6080260704531498948L;

	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2010, 2012  All Rights Reserved."; 
	
	/**
	 * Constructor. 
	 */
	public ISFDirectoryServiceSearchException() {
		super("unknown"); //$NON-NLS-1$
	}
	
	/**
	 * Constructor. 
	 */
	public ISFDirectoryServiceSearchException(Throwable t) {
		// Without an explicit key, both of the first two constructors fall back to "unknown".
		super("unknown", t); //$NON-NLS-1$
	}	
	
	/**
	 * Constructor for NON-NLS messages
	 */
	public ISFDirectoryServiceSearchException(String messageKey) {
		super(messageKey);
	}
	
	
	/**
	 * Returns type of exception. The type will be shown as part of error message to identify the type of exception.
	 */
	public String getMessageType() {
		// Returns "unknown" for every instance, whatever message key was given.
		return "unknown"; //$NON-NLS-1$
	}
}
