/*
 * Abstract checked exception base that only subclasses construct, with a message and a cause.
 */
package com.evdalio.mdrepository.util;

public abstract class MDRException extends Exception {

	protected MDRException(String message, Throwable cause) {
		super(message, cause);
	}
}
