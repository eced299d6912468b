/* Stand-in for the metadata repository client: an object has no RID. */
package com.ascential.xmeta.emf.util;

import com.ascential.xmeta.exception.XMetaException;

public class IdAttributeNotFoundException extends XMetaException {

	private static final long serialVersionUID = 1L;

	public IdAttributeNotFoundException() {
		super();
	}

	public IdAttributeNotFoundException(String message) {
		super(message);
	}

	public IdAttributeNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public IdAttributeNotFoundException(Throwable cause) {
		super(cause);
	}
}
