package com.ibm.bg.services.validator.exception;

import com.ibm.is.bg.services.util.ResourceUtil;

/**
 * Base of the exceptions thrown when a request to the glossary services is not valid. Unchecked,
 * so it passes through the REST layers without throws clauses.
 */
public class InvalidRequestException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidRequestException() {
		super();
	}

	public InvalidRequestException(String message) {
		super(message);
	}

	public InvalidRequestException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The message of the given key (a "bgrestapi.exceptions.*" key) in the glossary message bundle.
	 */
	protected static String getResource(String key) {
		return ResourceUtil.getResource(key);
	}
}
