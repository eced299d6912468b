package com.ibm.datastage.repository;

import DataStageX.DataStageXPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EPackage;

/**
 * Helper class to parse xmql
 */
public abstract class QueryParser
{
	/** caches for xmql convenience methods, speeds up if there's lots of xrids, keeps the code tidy if not */
	private static String datastagex_rid_prefix_       = null;

	/**
	 * True when the XMQL holds a quoted literal starting with the DataStageX rid part and a dot.
	 * The prefix is read once from the package's XMeta annotation and then reused.
	 */
	public static boolean containsLiteralDataStageXRIDs(String xmql)
	{
		if (datastagex_rid_prefix_ == null)
		{
			EPackage ep = DataStageXPackage.eINSTANCE;
			EAnnotation ann = ep.getEAnnotation("XMeta");
			// The format of a rid is <ridpart>.<id>, so stash in a String the
			// expected rid format, to check for matches quickly
			datastagex_rid_prefix_ = "'" + ann.getDetails().get("ridPart") + ".";
		}
		return xmql.indexOf(datastagex_rid_prefix_) != -1;
	}

	private static String getNsURIForPackage(String packageName)
	{
		String packageNsURI = null;
		if (packageName.length() > 0)
		{
			// Run through all registered user & sys packages searching for "packageName"
			Iterator iter = EPackage.Registry.INSTANCE.values().iterator();
			// The first registered package with a matching name wins.
			while(iter.hasNext() && packageNsURI == null)
			{
				EPackage ep = (EPackage)iter.next();
				if (ep.getName().equals(packageName))
				{
					packageNsURI = ep.getNsURI();
				}
			}
			if (packageNsURI == null && packageName.equals("XMetaCore"))
			{
				// Hard-coded nsURI for XMetaCore when it isn't registered
				packageNsURI = "http:///com/ascential/xmeta/shared/model/repository/1/XMetaCore.ecore";
			}
		}
		// Unknown and empty package names fall back to the DataStageX namespace.
		if (packageNsURI == null)
		{
			packageNsURI = "http:///1.2/DataStageX.ecore";
		}
		return packageNsURI;
	}

	public static String getNsURI(String xmql)
	{
		// Determine the nsURI from the package name in the query
		// start with the character before the "::" and walk back to the preceding space
		String packageName = "";
		// With no '::', indexOf gives -1, p starts at -2 and the name stays empty. For "x
		// Foo::Bar" the name is Foo.
		int p = xmql.indexOf("::") - 1;
		while(p >= 0 && xmql.charAt(p) != ' ')
		{
			packageName = xmql.charAt(p) + packageName;
			p--;
		}

		return getNsURIForPackage(packageName);
	}

	/**
	 * Returns names in order of appearance, duplicates included. A single ':' starts a name, while
	 * '::' is a scope operator and the name starts after the next ':'. A name ends at a space,
	 * comma, ')' or the end of the string, so "Core::Job(:jobId)" gives [jobId].
	 */
	public static List<String> getParameterNames(String xmql)
	{
		List<String> result = new ArrayList<String>();

		int pos = 0;

		while (pos >= 0)
		{
			// Find the start of the name
			pos = xmql.indexOf(':', pos);
			if (pos >= 0)
			{
				// Found a parameter, advance the pointer past this character and parse to the end of it
				pos++;
				if (xmql.charAt(pos) == ':')
				{
					// Skip past scope operator
					pos++;
					// Advance to start of new XMQL identifier
					pos = xmql.indexOf(':', pos);
					if (pos >= 0)
						pos++;
				}
			}

			if (pos >= 0)
			{
				// Now, in both situations position at start of new identifier
				// find the end of the parameter by locating the end of this XMQL identifier
				int p2 = pos;
				char c = ' ';
				// Continue until an XMQL delimiting character (' ', ',', ')') or the end of the string is found
				while((++p2 < xmql.length() ? ((c = xmql.charAt(p2)) == ' ' || c == ',' || c == ')') : true) == false);
				String pName = xmql.substring(pos, p2);
				result.add(pName);
			}
		}

		return result;
	}

}
