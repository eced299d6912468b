/* Stand-in for the metadata repository client: the feature cannot be changed by an update by RID. */
package com.ascential.xmeta.exception.usage;

public class FeatureNotUpdateableException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public FeatureNotUpdateableException() {
		super();
	}

	public FeatureNotUpdateableException(String message) {
		super(message);
	}

	public FeatureNotUpdateableException(String message, Throwable cause) {
		super(message, cause);
	}

	public FeatureNotUpdateableException(Throwable cause) {
		super(cause);
	}
}
