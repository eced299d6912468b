package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Someone tried (and failed) to use a condition against a query.  For
 * example, perhaps the condition was not appropriate for the type of feature involved.
 */
public class VRBadConditionException extends VRRuntimeException {

	/**
	 * 
	 * @param msg the message
	 */
	public VRBadConditionException(String msg) {
		// No cause is passed, so the message alone has to explain which condition was rejected.
		super(msg, null);
	}
	
}
