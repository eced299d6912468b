/* Stand-in for the metadata repository client: the call does not fit the transaction state of the client. */
package com.ascential.xmeta.exception.usage;

public class InvalidStateException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public InvalidStateException() {
		super();
	}

	public InvalidStateException(String message) {
		super(message);
	}

	public InvalidStateException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidStateException(Throwable cause) {
		super(cause);
	}
}
