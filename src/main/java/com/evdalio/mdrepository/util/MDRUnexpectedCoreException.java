/*
 * Concrete unchecked exception that keeps an underlying cause with its message.
 */
package com.evdalio.mdrepository.util;

public class MDRUnexpectedCoreException extends MDRRuntimeException {

	public MDRUnexpectedCoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
