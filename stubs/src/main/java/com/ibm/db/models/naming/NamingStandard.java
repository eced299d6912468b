/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the naming standard, the root of a file. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.EList;

/**
 * The root of a naming standard file; it contains the top-level glossaries.
 */
public interface NamingStandard extends NamingElement
{
	/** The top-level glossaries ({@link Glossary}). */
	EList getGlossaries();
}
