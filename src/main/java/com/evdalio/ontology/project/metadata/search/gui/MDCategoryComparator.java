package com.evdalio.ontology.project.metadata.search.gui;

import com.evdalio.metadata.MetadataCategory;

import java.util.Comparator;

/**
 * Class that is responsible for comparing two MetadataCategories.
 * 
 *  
 */
class MDCategoryComparator implements Comparator {

	// clients are allowed to construct them
	MDCategoryComparator() {
	}

	/**
	 * 
	 * @param o1
	 *            MetadataCategory
	 * @param o2
	 *            MetadataCategory
	 * 
	 * @return int
	 */
	public int compare(final Object o1, final Object o2) {
		// Non-MetadataCategory arguments throw ClassCastException.
		MetadataCategory mc1 = (MetadataCategory) o1;
		MetadataCategory mc2 = (MetadataCategory) o2;

		// Case-sensitive order by display name, so "Zeta" sorts before "alpha".
		return (mc1.getDisplayName().compareTo(mc2.getDisplayName()));
	}

}
