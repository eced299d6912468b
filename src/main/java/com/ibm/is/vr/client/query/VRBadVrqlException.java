package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.vrql.gen.ParseException;

/**
 * This exception wraps a parser exception, if you make a syntax error in vrql.
 */
public class VRBadVrqlException extends VRRuntimeException
{
	/**
     * Create an instance of this exception with the given information.
     * 
     * @param vrql the VRQL string that could not be parsed.
     * @param cause the cause of the problem.
     */
	public VRBadVrqlException(String vrql, ParseException cause) {
		// The VRQL follows the header on a line of its own, and the parse error is kept as the
		// cause for its position details.
		super("Illegal expression: \n" + vrql, cause);
	}
}
