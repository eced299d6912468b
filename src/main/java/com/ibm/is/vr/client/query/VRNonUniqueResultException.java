package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * A single result was expected, but the result was not unique.
 */
public class VRNonUniqueResultException extends VRRuntimeException {

	/**
	 * 
	 * @param msg the message
	 */
	public VRNonUniqueResultException(String msg) {
		// No underlying cause is passed; the message alone describes the surplus results.
		super(msg, null);
	}
	
  
}
