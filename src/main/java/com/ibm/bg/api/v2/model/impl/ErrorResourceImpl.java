/*
 * Carries an error reported by the API as four strings: a type, a message, and an optional
 * exception type and stack trace. The getters return whatever was stored, null included, until
 * preSerialization runs and turns every null into an empty string, so all four values are present
 * when the error is written out.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.ErrorResource;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.ErrorResource for details
 */
public class ErrorResourceImpl extends Resource implements ErrorResource {
	private static final long serialVersionUID = -1604826373327093846L;

	private String errorType;
	private String errorMessage;
	private String exceptionType;
	private String stackTrace;

	/**
	 * Exception type and stack trace stay empty when no exception was given.
	 */
	public void preSerialization() {
		errorType = FixNull.fixString(errorType);
		errorMessage = FixNull.fixString(errorMessage);
		exceptionType = FixNull.fixString(exceptionType);
		stackTrace = FixNull.fixString(stackTrace);
	}

	/**
	 * Returns null if never set and preSerialization has not run yet, and an empty string after it
	 * has.
	 */
	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
}
