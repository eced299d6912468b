/*
 * Tree node of kind VRQL_CURRENTTIME; jjtAccept routes to visit(VRQL_CURRENTTIME, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CURRENTTIME extends SimpleNode
{

	public VRQL_CURRENTTIME(int id)
	{
		super(id);
	}

	public VRQL_CURRENTTIME(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
