/*
 * Tree node of kind VRQL_ASCENDING; jjtAccept routes to visit(VRQL_ASCENDING, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ASCENDING extends SimpleNode
{

	public VRQL_ASCENDING(int id)
	{
		super(id);
	}

	public VRQL_ASCENDING(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
