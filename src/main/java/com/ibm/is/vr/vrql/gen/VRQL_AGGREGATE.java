/*
 * Tree node of kind VRQL_AGGREGATE marked TokenlessNode, so token-image lookups that test this
 * marker skip it; visitor dispatch as usual.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_AGGREGATE extends SimpleNode implements TokenlessNode
{

	public VRQL_AGGREGATE(int id)
	{
		super(id);
	}

	public VRQL_AGGREGATE(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
