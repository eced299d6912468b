/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a group of words that mean the same. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.SynonymGroup;

import org.eclipse.emf.common.util.EList;

public class SynonymGroupImpl extends NamingElementImpl implements SynonymGroup
{
	protected SynonymGroupImpl()
	{
		super(pkg().getSynonymGroup());
	}

	public EList getWords()
	{
		return getList(pkg().getSynonymGroup_Words());
	}
}
