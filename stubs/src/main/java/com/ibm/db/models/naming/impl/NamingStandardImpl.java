/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the naming standard, the root of a file. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.NamingStandard;

import org.eclipse.emf.common.util.EList;

public class NamingStandardImpl extends NamingElementImpl implements NamingStandard
{
	protected NamingStandardImpl()
	{
		super(pkg().getNamingStandard());
	}

	public EList getGlossaries()
	{
		return getList(pkg().getNamingStandard_Glossaries());
	}
}
