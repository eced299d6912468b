/* Stand-in for the metadata repository client: base of the errors of the repository client. */
package com.ascential.xmeta.exception;

public class XMetaException extends RemotableException {

	private static final long serialVersionUID = 1L;

	public XMetaException() {
		super();
	}

	public XMetaException(String message) {
		super(message);
	}

	public XMetaException(String message, Throwable cause) {
		super(message, cause);
	}

	public XMetaException(Throwable cause) {
		super(cause);
	}
}
