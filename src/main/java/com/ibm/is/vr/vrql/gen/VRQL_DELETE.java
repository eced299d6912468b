/*
 * Statement node of kind VRQL_DELETE; jjtAccept routes to visit(VRQL_DELETE, Object) and returns
 * whatever the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_DELETE extends SimpleNode
{

	public VRQL_DELETE(int id)
	{
		super(id);
	}

	public VRQL_DELETE(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
