/*
 * Infix operation node of kind VRQL_AND; jjtAccept passes itself and data to visit(VRQL_AND,
 * Object) and returns that result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_AND extends VRQLInfixOperation
{

	public VRQL_AND(int id)
	{
		super(id);
	}

	public VRQL_AND(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
