/*
 * Function node of kind VRQL_COUNT; jjtAccept routes to visit(VRQL_COUNT, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_COUNT extends VRQLFunction
{

	public VRQL_COUNT(int id)
	{
		super(id);
	}

	public VRQL_COUNT(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
