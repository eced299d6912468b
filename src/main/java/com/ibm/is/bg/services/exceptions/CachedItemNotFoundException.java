package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * Exception class for SearchResultsCache 
 *
 */
public class CachedItemNotFoundException extends ServicesRuntimeException {

	private static final long serialVersionUID = 1031659887057047816L;

	public CachedItemNotFoundException(String cacheId) {
		super("cacheditemnotfound");
		// The cache id is attached as the exception data, next to the fixed message key.
		setData(cacheId);
	}	
	
	
	/**
	 * Returns type of exception.
	 * The type will be shown as part of error message to identify the type of error
	 */
	public String getMessageType() {
		
		return "CachedItemNotFoundException"; //$NON-NLS-1$
	}	
}
