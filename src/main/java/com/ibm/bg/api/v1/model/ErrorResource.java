package com.ibm.bg.api.v1.model;

import java.io.Serializable;

/**
 * A class that represents an error resource
 */

public interface ErrorResource extends Serializable {
	
	/** 
	 * Predefined error type
	 */	
	public static final String BAD_REQUEST_ERROR = "Bad request";
	/** 
	 * Predefined error type
	 */		
	public static final String AUTHORIZATION_ERROR = "Authorization failed";
	/** 
	 * Predefined error type
	 */	
	public static final String UNSUPPORTED_OPERATION_ERROR = "Unsupported operation";
	/** 
	 * Predefined error type
	 */	
	public static final String NOT_FOUND_ERROR = "Not found";
	/** 
	 * Predefined error type
	 */	
	public static final String INTERNAL_ERROR = "Internal error";

	/**
	 * Returns error type. Predefined error types are one of BAD_REQUEST_ERROR, AUTHORIZATION_ERROR, UNSUPPORTED_OPERATION_ERROR, NOT_FOUND_ERROR, INTERNAL_ERROR.
	 * @return the error type
	 */
	public String getErrorType();
	
	/**
	 * Returns error message.
	 * 
	 * @return the error message
	 */
	public String getErrorMessage();

	/**
	 * Returns error stack trace.
	 * 
	 * @return the stack trace
	 */
	public String getStackTrace();

	/**
	 * Returns the type of the original exception that caused the error.
	 * 
	 * @return an exception type
	 */
	public String getExceptionType();
}
