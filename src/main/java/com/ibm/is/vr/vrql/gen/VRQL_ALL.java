/*
 * Tree node of kind VRQL_ALL; jjtAccept routes to visit(VRQL_ALL, Object) and returns the
 * visitor's result unchanged.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ALL extends SimpleNode
{

	public VRQL_ALL(int id)
	{
		super(id);
	}

	public VRQL_ALL(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
