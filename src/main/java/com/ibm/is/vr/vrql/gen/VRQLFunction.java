/*
 * Common type for VRQL_COUNT, VRQL_AVERAGE and VRQL_CONCAT; constructors only forward to
 * VRQLOperation.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLFunction extends VRQLOperation
{

	public VRQLFunction(int id)
	{
		super(id);
	}

	public VRQLFunction(VRQLParser p, int id)
	{
		super(p, id);
	}

}
