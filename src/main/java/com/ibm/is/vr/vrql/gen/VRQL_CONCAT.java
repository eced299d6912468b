/*
 * Function node of kind VRQL_CONCAT; jjtAccept routes to visit(VRQL_CONCAT, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CONCAT extends VRQLFunction
{

	public VRQL_CONCAT(int id)
	{
		super(id);
	}

	public VRQL_CONCAT(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
