/* Stand-in for the metadata repository client: a text is not a RID. */
package com.ascential.xmeta.util.id;

public class InvalidRIDException extends RIDException {

	private static final long serialVersionUID = 1L;

	public InvalidRIDException() {
		super();
	}

	public InvalidRIDException(String message) {
		super(message);
	}

	public InvalidRIDException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidRIDException(Throwable cause) {
		super(cause);
	}
}
