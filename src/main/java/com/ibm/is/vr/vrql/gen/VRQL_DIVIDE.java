/*
 * Infix operation node of kind VRQL_DIVIDE; jjtAccept passes itself and data to visit(VRQL_DIVIDE,
 * Object) and returns that result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DIVIDE extends VRQLInfixOperation
{

	public VRQL_DIVIDE(int id)
	{
		super(id);
	}

	public VRQL_DIVIDE(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
