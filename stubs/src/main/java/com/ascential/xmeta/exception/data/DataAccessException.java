/* Stand-in for the metadata repository client: failure reading or writing repository data. */
package com.ascential.xmeta.exception.data;

import com.ascential.xmeta.exception.XMetaException;

public class DataAccessException extends XMetaException {

	private static final long serialVersionUID = 1L;

	public DataAccessException() {
		super();
	}

	public DataAccessException(String message) {
		super(message);
	}

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataAccessException(Throwable cause) {
		super(cause);
	}
}
