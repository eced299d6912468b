/*
 * Tree node of kind VRQL_ABSTRACTSCHEMANAME; implements TokenlessNode, the marker that
 * VRQLAbstractNode's token-image lookups test for, and dispatches to its own visit overload.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_ABSTRACTSCHEMANAME extends SimpleNode implements TokenlessNode
{

	public VRQL_ABSTRACTSCHEMANAME(int id)
	{
		super(id);
	}

	public VRQL_ABSTRACTSCHEMANAME(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
