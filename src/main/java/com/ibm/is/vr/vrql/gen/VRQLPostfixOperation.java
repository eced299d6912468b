/*
 * Supertype for postfix operation nodes; its constructors only forward to VRQLOperation.
 */
package com.ibm.is.vr.vrql.gen;

public class VRQLPostfixOperation extends VRQLOperation
{

	public VRQLPostfixOperation(int id)
	{
		super(id);
	}

	public VRQLPostfixOperation(VRQLParser p, int id)
	{
		super(p, id);
	}

}
