/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a word of a glossary. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.EList;

/**
 * A word of a glossary, with its abbreviations, status and classification.
 */
public interface Word extends NamingElement
{
	String getAbbreviation();

	String getAlternateAbbreviation();

	/** True when the word qualifies other words rather than standing alone. */
	boolean isModifier();

	String getExample();

	String getUsage();

	StatusType getStatus();

	ClassificationType getClassification();

	/** The word that replaces this one, or null. */
	Word getReplacedBy();

	/** Related words ({@link Word}). */
	EList getRelatedWords();

	/** The glossary that contains the word. */
	Glossary getGlossary();
}
