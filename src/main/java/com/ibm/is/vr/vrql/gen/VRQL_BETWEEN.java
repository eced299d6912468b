/*
 * Operation node of kind VRQL_BETWEEN; as a VRQLComparison it exposes isNot, which it inherits
 * rather than declares, and visits its own overload.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQL_BETWEEN extends VRQLOperation implements VRQLComparison
{

	public VRQL_BETWEEN(int id)
	{
		super(id);
	}

	public VRQL_BETWEEN(VRQLParser p, int id)
	{
		super(p,id);
	}

	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

}
