/*
 * Tree node of kind VRQL_CONSTRUCTORPARAMS; jjtAccept routes to visit(VRQL_CONSTRUCTORPARAMS,
 * Object) and returns whatever result the visitor produces.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_CONSTRUCTORPARAMS extends SimpleNode
{

	public VRQL_CONSTRUCTORPARAMS(int id)
	{
		super(id);
	}

	public VRQL_CONSTRUCTORPARAMS(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
