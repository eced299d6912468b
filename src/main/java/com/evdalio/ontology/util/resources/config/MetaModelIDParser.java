/*
 * Parses one OML file with ClassesSAXMapper into the three Info sets. Info joins a package and a
 * name into a dotted full name. The names of the generated constants and methods are derived from
 * that full name.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.config.AbstractClassGenerator;

import java.io.FileInputStream;
import java.util.Set;

public class MetaModelIDParser {

	public static Set[] getInfo(String fileName)
	{
		try
		{
			return (Set[]) new ClassesSAXMapper().fromXML(new FileInputStream(fileName));
		}
		catch (Exception e)
		{
			// Any file or parse error is passed to AssertionUtil, and null is returned to the
			// caller.
			AssertionUtil.failOrLogError(e);
			return null;
		}
	}

	public static class Info
	{

		public Info(String name, String packageName, String uid)
		{
			// When StringUtil.somethingIn accepts the package, package geo and name Shape give
			// geo.Shape; otherwise the name stands alone.
			fFullName = StringUtil.somethingIn(packageName)?packageName + "." + name:name; 
			fUId = uid;
		}

		public String getUnderscoreCapName()
		{
			return AbstractClassGenerator.generateVariableNameForKey
				(fFullName).toUpperCase();
		}

		public String getUnderscoreName()
		{
			return AbstractClassGenerator.generateVariableNameForKey
				(fFullName);
		}

		private String fFullName;
		public String fUId;
	}

}
