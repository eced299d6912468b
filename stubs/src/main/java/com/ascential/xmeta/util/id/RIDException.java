/* Stand-in for the metadata repository client: a RID cannot be made or read. */
package com.ascential.xmeta.util.id;

import com.ascential.xmeta.exception.XMetaException;

public class RIDException extends XMetaException {

	private static final long serialVersionUID = 1L;

	public RIDException() {
		super();
	}

	public RIDException(String message) {
		super(message);
	}

	public RIDException(String message, Throwable cause) {
		super(message, cause);
	}

	public RIDException(Throwable cause) {
		super(cause);
	}
}
