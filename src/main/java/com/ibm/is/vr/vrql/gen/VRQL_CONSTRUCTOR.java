/*
 * Tree node of kind VRQL_CONSTRUCTOR; jjtAccept routes to visit(VRQL_CONSTRUCTOR, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CONSTRUCTOR extends SimpleNode
{

	public VRQL_CONSTRUCTOR(int id)
	{
		super(id);
	}

	public VRQL_CONSTRUCTOR(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
