/* Stand-in for the metadata repository client: a saved object was changed by another client since it was read. */
package com.ascential.xmeta.exception.data;

public class OptimisticLockException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public OptimisticLockException() {
		super();
	}

	public OptimisticLockException(String message) {
		super(message);
	}

	public OptimisticLockException(String message, Throwable cause) {
		super(message, cause);
	}

	public OptimisticLockException(Throwable cause) {
		super(cause);
	}

	private String fRid;

	public OptimisticLockException(String message, String rid) {
		super(message);
		fRid = rid;
	}

	/** RID of the object whose stored version differs from the one being saved. */
	public String getRid() {
		return fRid;
	}
}
