/*
 * Supertype for prefix operation nodes; its constructors only forward to VRQLOperation.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLPrefixOperation extends VRQLOperation
{

	public VRQLPrefixOperation(int id)
	{
		super(id);
	}

	public VRQLPrefixOperation(VRQLParser p, int id)
	{
		super(p, id);
	}

}
