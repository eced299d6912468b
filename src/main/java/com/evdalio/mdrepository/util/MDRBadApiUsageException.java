/*
 * Unchecked exception that carries only a message; its cause is always null.
 */
package com.evdalio.mdrepository.util;

public class MDRBadApiUsageException extends MDRRuntimeException {

	public MDRBadApiUsageException(String message) {
		super(message, null);
	}

}
