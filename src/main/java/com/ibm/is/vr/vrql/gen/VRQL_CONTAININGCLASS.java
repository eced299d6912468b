/*
 * Tree node of kind VRQL_CONTAININGCLASS; jjtAccept routes to visit(VRQL_CONTAININGCLASS, Object)
 * and returns whatever result the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CONTAININGCLASS extends SimpleNode
{

	public VRQL_CONTAININGCLASS(int id)
	{
		super(id);
	}

	public VRQL_CONTAININGCLASS(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
