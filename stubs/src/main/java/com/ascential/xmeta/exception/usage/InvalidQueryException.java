/* Stand-in for the metadata repository client: a query text cannot be compiled. */
package com.ascential.xmeta.exception.usage;

public class InvalidQueryException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public InvalidQueryException() {
		super();
	}

	public InvalidQueryException(String message) {
		super(message);
	}

	public InvalidQueryException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidQueryException(Throwable cause) {
		super(cause);
	}
}
