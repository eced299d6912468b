/* Stand-in for the metadata repository client: a link point names an object whose identity does not match. */
package com.ascential.xmeta.exception.usage;

public class InvalidLinkPointReferencedIdentityException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	public InvalidLinkPointReferencedIdentityException() {
		super();
	}

	public InvalidLinkPointReferencedIdentityException(String message) {
		super(message);
	}

	public InvalidLinkPointReferencedIdentityException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidLinkPointReferencedIdentityException(Throwable cause) {
		super(cause);
	}

	private String fLinkPointObjectRid;

	public InvalidLinkPointReferencedIdentityException(String message, String linkPointObjectRid) {
		super(message);
		fLinkPointObjectRid = linkPointObjectRid;
	}

	public String getLinkPointObjectRid() {
		return fLinkPointObjectRid;
	}
}
