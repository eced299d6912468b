/* Stand-in for the metadata repository client: objects named for an asset export cannot be reached. */
package com.ascential.xmeta.exception.usage;

public class AssetObjectsNotReachableException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public AssetObjectsNotReachableException() {
		super();
	}

	public AssetObjectsNotReachableException(String message) {
		super(message);
	}

	public AssetObjectsNotReachableException(String message, Throwable cause) {
		super(message, cause);
	}

	public AssetObjectsNotReachableException(Throwable cause) {
		super(cause);
	}

	private String[] fUnreachableRids = new String[0];

	public AssetObjectsNotReachableException(String message, String[] unreachableRids) {
		super(message);
		if (unreachableRids != null) {
			fUnreachableRids = unreachableRids;
		}
	}

	public String[] getUnreachableRids() {
		return fUnreachableRids;
	}
}
