/*
 * Abstract unchecked exception base that passes its message and cause to RuntimeException.
 */
package com.evdalio.mdrepository.util;

public abstract class MDRRuntimeException extends RuntimeException {

	public MDRRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
