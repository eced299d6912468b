/*
 * Tree node of kind VRQL_CLASSNAME; jjtAccept routes to visit(VRQL_CLASSNAME, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CLASSNAME extends SimpleNode
{

	public VRQL_CLASSNAME(int id)
	{
		super(id);
	}

	public VRQL_CLASSNAME(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
