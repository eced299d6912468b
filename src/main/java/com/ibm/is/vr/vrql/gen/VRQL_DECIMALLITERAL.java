/*
 * Literal node of kind VRQL_DECIMALLITERAL under VRQLLiteral; jjtAccept routes to
 * visit(VRQL_DECIMALLITERAL, Object) and returns the visitor's result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DECIMALLITERAL extends VRQLLiteral
{

	public VRQL_DECIMALLITERAL(int id)
	{
		super(id);
	}

	public VRQL_DECIMALLITERAL(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
