/* Stand-in for the metadata repository client: failure of an EMF helper (XMI reading or writing). */
package com.ascential.xmeta.emf.util;

import com.ascential.xmeta.exception.XMetaException;

public class EmfUtilityException extends XMetaException {

	private static final long serialVersionUID = 1L;

	public EmfUtilityException(String message) {
		super(message);
	}

	public EmfUtilityException(String message, Throwable cause) {
		super(message, cause);
	}
}
