/*
 * Literal node of kind VRQL_BOOLEANLITERAL under VRQLLiteral; jjtAccept routes to
 * visit(VRQL_BOOLEANLITERAL, Object) and returns the visitor's result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_BOOLEANLITERAL extends VRQLLiteral
{

	public VRQL_BOOLEANLITERAL(int id)
	{
		super(id);
	}

	public VRQL_BOOLEANLITERAL(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
