/*
 * Tree node of kind VRQL_CURRENTTIMESTAMP; jjtAccept routes to visit(VRQL_CURRENTTIMESTAMP,
 * Object) and returns whatever result the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CURRENTTIMESTAMP extends SimpleNode
{

	public VRQL_CURRENTTIMESTAMP(int id)
	{
		super(id);
	}

	public VRQL_CURRENTTIMESTAMP(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
