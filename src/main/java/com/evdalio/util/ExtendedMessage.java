package com.evdalio.util;

/**
 * A message for the user (not an error) that travels like an exception. It is shown with the
 * information icon. The text is found in the exception message table by its id.
 */
public class ExtendedMessage extends ExtendedException {

	public ExtendedMessage() {
		this(null, null, null);
	}

	public ExtendedMessage(String id, String[] msgArgs, Throwable cause) {
		super(id, msgArgs, cause);
		setExceptionType(ExceptionType.INFORMATION);
	}
}
