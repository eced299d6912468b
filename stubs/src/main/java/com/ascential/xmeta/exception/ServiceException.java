/* Stand-in for the metadata repository client: failure of a repository service call. */
package com.ascential.xmeta.exception;

public class ServiceException extends XMetaException {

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

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
