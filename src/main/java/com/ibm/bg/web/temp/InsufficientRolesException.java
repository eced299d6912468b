package com.ibm.bg.web.temp;

import org.acegisecurity.AuthorizationServiceException;

/**
 * Arises in the ISF login context when the user has insufficient or no roles assigned that give
 * access to any portion of BG
 */
public class InsufficientRolesException extends AuthorizationServiceException {

	private static final long serialVersionUID = -140842521318219854L;

	/**
	 * Construct an InsufficientRolesException with the specified detail message.
	 *
	 * @param msg
	 *            the detail message
	 */
	public InsufficientRolesException(String msg) {
		super(msg);
	}
}
