/* Stand-in for the services backbone's exception of the semaphore service: time-outs, unknown
 * semaphores and releases of locks that are not held. */
package com.ascential.acs.synchronization;

public class SynchronizationException extends Exception {
	private static final long serialVersionUID = 1L;

	public SynchronizationException(String message) {
		super(message);
	}

	public SynchronizationException(String message, Throwable cause) {
		super(message, cause);
	}
}
