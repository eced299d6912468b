package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.ErrorResource;

/**
 * The error resource sent back when a request fails.
 */
public class ErrorResourceImpl extends Resource implements ErrorResource {

	private static final long serialVersionUID = -6093542950745616425L;

	private String errorType;
	private String errorMessage;
	private String exceptionType;
	private String stackTrace;

	public ErrorResourceImpl() {
	}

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

	/**
	 * The error type and message are always written; exception type and stack trace only when an
	 * exception was given.
	 */
	public void preSerialization() {
		errorType = FixNull.fixString(errorType);
		errorMessage = FixNull.fixString(errorMessage);
	}
}
