/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): a group of words that mean the same. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.EList;

/**
 * A group of words that mean the same; it refers to words kept in glossaries.
 */
public interface SynonymGroup extends NamingElement
{
	/** The words of the group ({@link Word}). */
	EList getWords();
}
