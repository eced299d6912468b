/*
 * Function node of kind VRQL_AVERAGE; jjtAccept routes to visit(VRQL_AVERAGE, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_AVERAGE extends VRQLFunction
{

	public VRQL_AVERAGE(int id)
	{
		super(id);
	}

	public VRQL_AVERAGE(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
