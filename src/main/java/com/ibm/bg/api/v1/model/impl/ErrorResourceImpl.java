/*
 * Holds the four text fields of an error reply, filled through plain setters and read back
 * unchanged through the getters. preSerialization overrides the Resource hook and must run before
 * the object is written: it passes each field through FixNull.fixString, so a field that was never
 * set goes out as an empty string rather than null.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.ErrorResource;

/**
 * An error of a REST request, written as the errorResource root element.
 */
public class ErrorResourceImpl extends Resource implements ErrorResource {

	private static final long serialVersionUID = -5390876142003316877L;

	private String errorType;
	private String errorMessage;
	private String exceptionType;
	private String stackTrace;

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	public void preSerialization() {
		// Exception type and stack trace stay empty when no exception was given.
		this.errorType = FixNull.fixString(this.errorType);
		// Each field is fixed on its own, so a missing message does not affect the other three.
		this.errorMessage = FixNull.fixString(this.errorMessage);
		this.exceptionType = FixNull.fixString(this.exceptionType);
		this.stackTrace = FixNull.fixString(this.stackTrace);
	}

	public String getErrorType() {
		return this.errorType;
	}

	public void setErrorType(final String errorType) {
		this.errorType = errorType;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getExceptionType() {
		return this.exceptionType;
	}

	public void setExceptionType(final String exceptionType) {
		this.exceptionType = exceptionType;
	}

	public String getStackTrace() {
		return this.stackTrace;
	}

	public void setStackTrace(final String stackTrace) {
		this.stackTrace = stackTrace;
	}
}
