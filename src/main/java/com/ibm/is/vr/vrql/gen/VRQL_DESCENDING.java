/*
 * Tree node of kind VRQL_DESCENDING; jjtAccept routes to visit(VRQL_DESCENDING, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DESCENDING extends SimpleNode
{

	public VRQL_DESCENDING(int id)
	{
		super(id);
	}

	public VRQL_DESCENDING(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
