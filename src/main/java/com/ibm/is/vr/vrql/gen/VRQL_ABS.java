/*
 * Operation node of kind VRQL_ABS; jjtAccept hands itself to the matching visit overload and
 * returns its result.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ABS extends VRQLOperation
{

	public VRQL_ABS(int id)
	{
		super(id);
	}

	public VRQL_ABS(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
