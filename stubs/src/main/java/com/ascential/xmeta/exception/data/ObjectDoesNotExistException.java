/* Stand-in for the metadata repository client: no object has the given RID. */
package com.ascential.xmeta.exception.data;

public class ObjectDoesNotExistException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public ObjectDoesNotExistException() {
		super();
	}

	public ObjectDoesNotExistException(String message) {
		super(message);
	}

	public ObjectDoesNotExistException(String message, Throwable cause) {
		super(message, cause);
	}

	public ObjectDoesNotExistException(Throwable cause) {
		super(cause);
	}
}
