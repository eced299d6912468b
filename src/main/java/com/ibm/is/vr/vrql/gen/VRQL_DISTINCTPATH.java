/*
 * Tree node of kind VRQL_DISTINCTPATH; jjtAccept routes to visit(VRQL_DISTINCTPATH, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DISTINCTPATH extends SimpleNode
{

	public VRQL_DISTINCTPATH(int id)
	{
		super(id);
	}

	public VRQL_DISTINCTPATH(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
