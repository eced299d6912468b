package com.ibm.bg.api.v3.model.advsearch;

import com.ibm.bg.api.v3.model.Pagination;
import com.ibm.bg.api.v3.model.SearchResultItem;

import java.io.Serializable;
import java.util.List;

/**
 * Read side of an advanced search: the matching items plus how they are split into pages.
 */
public interface AdvancedSearchResult extends Serializable {

	/**
	 * Get a set with the results Set of objects for this search.
	 * 
	 * @return a list of SearchResultItem objects
	 */
	public List<SearchResultItem> getResults();
	
	/**
	 * Get an object containing information about how the result is traded into
	 * several pages
	 * 
	 * @return
	 */
	public Pagination getPagination();

}
