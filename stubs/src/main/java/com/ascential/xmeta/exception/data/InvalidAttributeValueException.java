/* Stand-in for the metadata repository client: a value does not fit the attribute it is given for. */
package com.ascential.xmeta.exception.data;

public class InvalidAttributeValueException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public InvalidAttributeValueException() {
		super();
	}

	public InvalidAttributeValueException(String message) {
		super(message);
	}

	public InvalidAttributeValueException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidAttributeValueException(Throwable cause) {
		super(cause);
	}
}
