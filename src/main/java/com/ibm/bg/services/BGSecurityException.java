package com.ibm.bg.services;

/**
 * Exception thrown when a user attempts to perform an operation for which 
 * it is not authorized. 
 */

public class BGSecurityException extends RuntimeException  {
	
	/**
	 * Keep this value fixed so that serialized instances stay compatible. The exception is
	 * unchecked, so callers need not declare it.
	 */
	private static final long serialVersionUID = -1769137201579064860L;

	/**
	 * Shared message texts that BGSecurityManager passes when it throws.
	 */
	public static final String EXCEPTION_MSG_AUTHORIZED_ADMIN_AUTHOR = "Unauthorized. Only a Business Glossary Admin or Author are authorized to perform this operation";
	public static final String EXCEPTION_MSG_AUTHORIZED_ADMIN = "Unauthorized. Only a Business Glossary Admin is authorized to perform this operation";
	public static final String EXCEPTION_MSG_UNAUTHORIZED_NOT_OWENER_AUTHOR = "Unauthorized. Only a Business Glossary Admin or the owner Author can perform this operation";

    public BGSecurityException(String message) {
    	super(message);
    }
    
}
