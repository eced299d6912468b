/*
 * Marks comparison nodes such as VRQL_BETWEEN so callers can ask whether the comparison is
 * negated.
 */
package com.ibm.is.vr.vrql.gen;

public interface VRQLComparison extends Node
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
	public boolean isNot();
}
