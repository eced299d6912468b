/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a word of a glossary. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.ClassificationType;
import com.ibm.db.models.naming.Glossary;
import com.ibm.db.models.naming.StatusType;
import com.ibm.db.models.naming.Word;

import org.eclipse.emf.common.util.EList;

public class WordImpl extends NamingElementImpl implements Word
{
	protected WordImpl()
	{
		super(pkg().getWord());
	}

	public String getAbbreviation()
	{
		return getString(pkg().getWord_Abbreviation());
	}

	public String getAlternateAbbreviation()
	{
		return getString(pkg().getWord_AlternateAbbreviation());
	}

	public boolean isModifier()
	{
		return ((Boolean) eGet(pkg().getWord_Modifier())).booleanValue();
	}

	public String getExample()
	{
		return getString(pkg().getWord_Example());
	}

	public String getUsage()
	{
		return getString(pkg().getWord_Usage());
	}

	public StatusType getStatus()
	{
		return (StatusType) eGet(pkg().getWord_Status());
	}

	public ClassificationType getClassification()
	{
		return (ClassificationType) eGet(pkg().getWord_Classification());
	}

	public Word getReplacedBy()
	{
		return (Word) eGet(pkg().getWord_ReplacedBy());
	}

	public EList getRelatedWords()
	{
		return getList(pkg().getWord_RelatedWords());
	}

	public Glossary getGlossary()
	{
		return (Glossary) eGet(pkg().getWord_Glossary());
	}
}
