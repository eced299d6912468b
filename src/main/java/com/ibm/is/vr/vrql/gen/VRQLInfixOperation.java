/*
 * Common type for VRQL_ADD, VRQL_AND and VRQL_DIVIDE; adds no state or behaviour.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLInfixOperation extends VRQLOperation
{

	public VRQLInfixOperation(int id)
	{
		super(id);
	}

	public VRQLInfixOperation(VRQLParser p, int id)
	{
		super(p, id);
	}

}
