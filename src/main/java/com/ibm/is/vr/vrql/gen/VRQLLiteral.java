/*
 * Common type for boolean and decimal literal nodes; constructors just forward to SimpleNode.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLLiteral extends SimpleNode
{

	public VRQLLiteral(int id)
	{
		super(id);
	}

	public VRQLLiteral(VRQLParser p, int id)
	{
		super(p, id);
	}

}
