package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Although the VRQL API was used in a well-defined way, that particular
 * usage is not yet supported.
 */
public class VRQLUnsupportedException extends VRRuntimeException {

	/**
	 * Create an instance of this exception with the given information.
	 * 
	 * @param vrql the problematic VRQL call
	 * @param op the unsupported operation
	 */
	public VRQLUnsupportedException(String vrql, String op) {
		// The message names the operator first and then the VRQL on its own lines. No cause is
		// attached.
		super( "Operator " + op + " is not yet supported. \nVRQL: \n" + vrql);
	}
    
}
