package com.ibm.bg.api.v1.model;

import java.io.Serializable;

/**
 * The class that represents a single item which is a search result.
 */
public interface BGASearchResultItem extends Serializable {
			
	/**
	 * Returns the glossary object that is one of the search results. Can be
	 * a term or category.
	 * 
	 * @return The glossary object which is described by this object.
	 */
	public GlossaryObject getGlossaryObject();
}
