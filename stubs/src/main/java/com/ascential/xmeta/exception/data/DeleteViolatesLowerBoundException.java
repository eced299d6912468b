/* Stand-in for the metadata repository client: a delete would leave a reference below its lower bound. */
package com.ascential.xmeta.exception.data;

public class DeleteViolatesLowerBoundException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	private final String fDeletedRid;
	private final String fReferencingRid;
	private final String fReferenceName;

	public DeleteViolatesLowerBoundException(String deletedRid, String referencingRid, String referenceName) {
		this(deletedRid, referencingRid, referenceName, null);
	}

	public DeleteViolatesLowerBoundException(String deletedRid, String referencingRid, String referenceName, Throwable cause) {
		super("Deleting " + deletedRid + " leaves reference " + referenceName + " of " + referencingRid
				+ " below its lower bound", cause);
		fDeletedRid = deletedRid;
		fReferencingRid = referencingRid;
		fReferenceName = referenceName;
	}

	public String getDeletedRid() {
		return fDeletedRid;
	}

	public String getReferencingRid() {
		return fReferencingRid;
	}

	public String getReferenceName() {
		return fReferenceName;
	}
}
