/*
 * Shared supertype of function, infix, prefix, postfix and other operation nodes; only forwards
 * construction.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLOperation extends SimpleNode
{

	public VRQLOperation(int id)
	{
		super(id);
	}

	public VRQLOperation(VRQLParser p, int id)
	{
		super(p, id);
	}

}
