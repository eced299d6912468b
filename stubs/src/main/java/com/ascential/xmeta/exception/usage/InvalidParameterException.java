/* Stand-in for the metadata repository client: an argument is not valid for the call. */
package com.ascential.xmeta.exception.usage;

public class InvalidParameterException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException() {
		super();
	}

	public InvalidParameterException(String message) {
		super(message);
	}

	public InvalidParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidParameterException(Throwable cause) {
		super(cause);
	}
}
