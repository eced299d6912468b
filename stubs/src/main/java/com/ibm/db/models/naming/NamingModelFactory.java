/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the factory of its objects. */
package com.ibm.db.models.naming;

import com.ibm.db.models.naming.impl.NamingModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the naming model.
 */
public interface NamingModelFactory extends EFactory
{
	NamingModelFactory eINSTANCE = NamingModelFactoryImpl.init();

	NamingStandard createNamingStandard();

	Glossary createGlossary();

	Word createWord();

	SynonymGroup createSynonymGroup();

	NamingModelPackage getNamingModelPackage();
}
