/*
 * Tree node of kind VRQL_ANY; jjtAccept routes to visit(VRQL_ANY, Object) and returns the
 * visitor's result unchanged.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ANY extends SimpleNode
{

	public VRQL_ANY(int id)
	{
		super(id);
	}

	public VRQL_ANY(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
