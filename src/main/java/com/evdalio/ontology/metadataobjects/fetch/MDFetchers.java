/*
 * Factory that builds an MDFetcher for a whole class GUI definition or for a single section, and
 * holds the nesting limit the fetcher reads.
 */
package com.evdalio.ontology.metadataobjects.fetch;

import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;

/**
 * Creator for MDFetcher.
 */
public class MDFetchers {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © "
		+ "Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Compared against a property path's size, so embedded class sections are followed only from
	 * paths shorter than this value.
	 */
	public static int MAX_NESTED_SECTIONS = 1; // for comparison against size() 
	
	public static MDFetcher createSectionFetcher(UniqueID mdoID, SectionMDGUIDef section, MDCache cache) { 
		return new MDFetcherImpl(mdoID, section, cache);
	}
	
	public static MDFetcher createFetcher(UniqueID mdoID, ClassMDGUIDef classGuidef, MDCache cache) {
		return new MDFetcherImpl(mdoID, classGuidef, cache);
	}
	
	// hidden method for testing prefetching
	static void setMaxNestedSections_testingOnly(int maxNestedSections) {
		// Changes the limit for every fetcher created afterwards.
		MAX_NESTED_SECTIONS = maxNestedSections;
	}
}
