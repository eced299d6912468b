/* Stand-in for the metadata repository client: a new object takes a RID that is already used. */
package com.ascential.xmeta.exception.data;

public class UniqueConstraintViolationException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public UniqueConstraintViolationException() {
		super();
	}

	public UniqueConstraintViolationException(String message) {
		super(message);
	}

	public UniqueConstraintViolationException(String message, Throwable cause) {
		super(message, cause);
	}

	public UniqueConstraintViolationException(Throwable cause) {
		super(cause);
	}
}
