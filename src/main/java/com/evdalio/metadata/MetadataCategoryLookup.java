/*
 * Builds and caches the searchable metadata categories for a metamodel: package, class, property
 * and business rule, added to the list in that order. They live in one shared static instance.
 * getInstance must be called with the metamodel before getCategories, and it rebuilds all four
 * categories and the list whenever it is handed a different metamodel object.
 */
package com.evdalio.metadata;

import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Provides a lookup of 
 * {@link MetadataCategory} objects to represent a list of meta classes which are searchable
 * 
 */
public class MetadataCategoryLookup
{
	private static final Logger LOGGER= ULog.getLogger(MetadataCategoryLookup.class);
	private MetadataCategory fClassCategory;
	private MetadataCategory fPackageCategory;
	private MetadataCategory fPropertyCategory;
	private MetadataCategory fBusinessRuleCategory;
	private static MetadataCategoryLookup sfInstance = new MetadataCategoryLookup();
	private List fCatList;
	private Ontology fMetamodel;

	/**
	 * Singleton
	 */
	private MetadataCategoryLookup()
	{
	}

	public static MetadataCategoryLookup getInstance(Ontology metamodel)
	{
		// Compared by reference, so an equal but distinct metamodel object still causes a rebuild;
		// the null check covers the first call.
		if ( sfInstance.fMetamodel != metamodel || sfInstance.fCatList == null )
		{
			sfInstance.fMetamodel = metamodel;

			// A new list replaces the old one, so a list returned earlier by getCategories keeps
			// the previous categories.
			sfInstance.fCatList = new ArrayList();
			sfInstance.fClassCategory = new MetadataCategory( metamodel.getInfinityApi().get_metamodel_information_model_Class() );
			sfInstance.fPackageCategory = new MetadataCategory( metamodel.getInfinityApi().get_metamodel_basic_concepts_Package() );
			sfInstance.fPropertyCategory = new MetadataCategory( metamodel.getInfinityApi().get_metamodel_information_model_Property() );
			sfInstance.fBusinessRuleCategory = new MetadataCategory( metamodel.getInfinityApi().get_metamodel_information_model_BusinessRule() );
			sfInstance.addCategoryToLookupIfNotNull(sfInstance.fPackageCategory);
			sfInstance.addCategoryToLookupIfNotNull(sfInstance.fClassCategory);
			sfInstance.addCategoryToLookupIfNotNull(sfInstance.fPropertyCategory);
			sfInstance.addCategoryToLookupIfNotNull(sfInstance.fBusinessRuleCategory);
		}
		return sfInstance;
	}

	private void addCategoryToLookupIfNotNull(MetadataCategory schemaLanguageMetadataCategory)
	{
		if ( schemaLanguageMetadataCategory != null )
			fCatList.add(schemaLanguageMetadataCategory);
	}

	/**
	 * Returns the cached list itself, so a caller's changes affect every later user of the
	 * instance.
	 */
	public List getCategories()
	{
		return fCatList;
	}
}
