/*
 * Supplies EJB client settings for the single "GlossaryService" entry point. Each JNDI lookup
 * scans entryPoints for the requested name and returns the element at the same index of a parallel
 * name array, so all those arrays must keep the same order and length.
 */
package com.ibm.bg;

import com.ascential.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

public class DefaultConfiguration implements EJBClientConfiguration
{
	public Hashtable getEnvironment()
	{
		return null;
	}
	public String getJndiName(String entryPointName)
	{
		// A null entryPoints array gives length zero, which skips the loop and returns null; a
		// null entryPointName throws NullPointerException at equals.
		int	len = entryPoints == null ? 0 : entryPoints.length;

		for (int i = 0; i < len; i++)
		{
			if (entryPointName.equals(entryPoints[i]))
				return jndiNames == null ? null : jndiNames[i];
		}

		return null;
	}
	public String getImplJndiName(String entryPointName)
	{
		int	len = entryPoints == null ? 0 : entryPoints.length;

		for (int i = 0; i < len; i++)
		{
			if (entryPointName.equals(entryPoints[i]))
				return implJndiNames == null ? null : implJndiNames[i];
		}

		return null;
	}
	public String getLocalJndiName(String entryPointName)
	{
		// localJndiNames is null, so this returns null even for "GlossaryService".
		int	len = entryPoints == null ? 0 : entryPoints.length;

		for (int i = 0; i < len; i++)
		{
			if (entryPointName.equals(entryPoints[i]))
				return localJndiNames == null ? null : localJndiNames[i];
		}

		return null;
	}

	public String getClientClassName(String clientName, String entryPointName)
	{
		return null;
	}

	public String getBindingClassName(String clientName, String entryPointName)
	{
		// Built without checking entryPoints: "GlossaryService" gives
		// "com.ibm.bg.ejb.EJBGlossaryService".
		return "com.ibm.bg.ejb.EJB" + entryPointName;
	}

	private static final String entryPoints[] =
	{
		"GlossaryService"};
	private static final String jndiNames[] =
	{
		"ibm/bg/ejb/GlossaryService"};
	private static final String implJndiNames[] =
	{
		"ejb/ibm/bg/impl/remote/GlossaryService"};
	private static final String localJndiNames[] = null;
}
