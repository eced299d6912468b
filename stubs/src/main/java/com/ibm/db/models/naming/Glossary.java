/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a glossary of words. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.EList;

/**
 * A glossary: it contains words and sub-glossaries, and refers to words kept in other
 * glossaries.
 */
public interface Glossary extends NamingElement
{
	/** The words the glossary contains ({@link Word}). */
	EList getWords();

	/** The glossaries nested in this one ({@link Glossary}). */
	EList getSubGlossaries();

	/** The glossary this one is nested in; null for a top-level glossary. */
	Glossary getSuperGlossary();

	/** Words of other glossaries that this glossary refers to ({@link Word}). */
	EList getReferencedWords();
}
