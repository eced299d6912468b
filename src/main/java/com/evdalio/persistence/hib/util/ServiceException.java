package com.evdalio.persistence.hib.util;

/**
 * Unchecked exception of the persistence services: wraps a repository or usage failure with the
 * chained message of its cause.
 */
public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceException() {
		super();
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}

}
