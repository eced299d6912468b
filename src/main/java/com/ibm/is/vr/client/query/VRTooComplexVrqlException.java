package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Exception to indicate some aspect of the VR runtime cannot work with the
 * internal generated, or externally passed, VRQL statement. This is
 * mostly caused by the lack of support for aspects in VRQL, like
 * <ul>
 * <li> using <code>OR</code>-conditions 
 * <li> using aggregates (like <code>MAX</code>, <code>AVG</code>, ...)
 * <li> using grouping (i.e. the <code>GROUP BY</code> clause) 
 * <li> using joins across searchfields, leading to new result columns
 * </ul>
 */
public class VRTooComplexVrqlException extends VRRuntimeException {

	/**
	 * Creates an instance of this exception using the problematic parts
	 * of the VRQL and the problem description.
	 * 
	 * @param vrql the VRQL causing problems
	 * @param msg the problem reason
	 */
	public VRTooComplexVrqlException(String vrql, String msg) {
		// The reason comes first and the VRQL follows after a "VRQL:" line. No cause is attached.
		super( msg + "\nVRQL: \n" + vrql);
	}
    
}
