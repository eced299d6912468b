/* Stand-in for the metadata repository client: the store could not run the change because of a conflicting one. */
package com.ascential.xmeta.exception.data;

public class DatabaseDeadlockException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public DatabaseDeadlockException() {
		super();
	}

	public DatabaseDeadlockException(String message) {
		super(message);
	}

	public DatabaseDeadlockException(String message, Throwable cause) {
		super(message, cause);
	}

	public DatabaseDeadlockException(Throwable cause) {
		super(cause);
	}
}
