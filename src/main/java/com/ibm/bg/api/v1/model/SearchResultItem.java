package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * The class that represents a single item which is one of the search results in a
 * paged set of results.
 * 
 **/
public interface SearchResultItem extends Serializable {
			
	/**
	 * Returns the fields where the pattern was found.
	 * 
	 * @return The fields in which the pattern was found
	 */
	public List getFoundInFields();
	
	/**
	 * Rank is used to understand how good the search result is according to the input search pattern. 
	 * 
	 * @return The rank associated with this result item
	 */
	public int getRank();
	
	/**
	 * Returns the glossary object that is one of the search results. Can be
	 * a term or category.
	 * 
	 * @return The glossary object which is described by this object.
	 */
	public GlossaryObject getGlossaryObject();
}
