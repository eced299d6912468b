/* Stand-in for the metadata repository client: a call that does not fit the state or the arguments of the client. */
package com.ascential.xmeta.exception.usage;

import com.ascential.xmeta.exception.XMetaException;

public class InvalidUsageException extends XMetaException {

	private static final long serialVersionUID = 1L;

	public InvalidUsageException() {
		super();
	}

	public InvalidUsageException(String message) {
		super(message);
	}

	public InvalidUsageException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidUsageException(Throwable cause) {
		super(cause);
	}
}
