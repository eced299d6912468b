/*
 * Tree node of kind VRQL_CONSTRUCTORPARAM; jjtAccept routes to visit(VRQL_CONSTRUCTORPARAM,
 * Object) and returns whatever result the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CONSTRUCTORPARAM extends SimpleNode
{

	public VRQL_CONSTRUCTORPARAM(int id)
	{
		super(id);
	}

	public VRQL_CONSTRUCTORPARAM(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
