/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a glossary of words. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.Glossary;

import org.eclipse.emf.common.util.EList;

public class GlossaryImpl extends NamingElementImpl implements Glossary
{
	protected GlossaryImpl()
	{
		super(pkg().getGlossary());
	}

	public EList getWords()
	{
		return getList(pkg().getGlossary_Words());
	}

	public EList getSubGlossaries()
	{
		return getList(pkg().getGlossary_SubGlossaries());
	}

	public Glossary getSuperGlossary()
	{
		return (Glossary) eGet(pkg().getGlossary_SuperGlossary());
	}

	public EList getReferencedWords()
	{
		return getList(pkg().getGlossary_ReferencedWords());
	}
}
