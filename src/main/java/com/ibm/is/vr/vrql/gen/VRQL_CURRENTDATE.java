/*
 * Tree node of kind VRQL_CURRENTDATE; jjtAccept routes to visit(VRQL_CURRENTDATE, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CURRENTDATE extends SimpleNode
{

	public VRQL_CURRENTDATE(int id)
	{
		super(id);
	}

	public VRQL_CURRENTDATE(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
