/*
 * Operation node of kind VRQL_DISTINCT; jjtAccept routes to visit(VRQL_DISTINCT, Object) and
 * returns whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DISTINCT extends VRQLOperation
{

	public VRQL_DISTINCT(int id)
	{
		super(id);
	}

	public VRQL_DISTINCT(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
