/*
 * Infix operation node of kind VRQL_ADD; jjtAccept passes itself and data to visit(VRQL_ADD,
 * Object) and returns that result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ADD extends VRQLInfixOperation
{

	public VRQL_ADD(int id)
	{
		super(id);
	}

	public VRQL_ADD(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
