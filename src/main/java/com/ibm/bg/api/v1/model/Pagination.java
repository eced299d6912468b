package com.ibm.bg.api.v1.model;

import java.io.Serializable;

/**
 * A class that represents pagination for a group of items that are returned as a response to
 * a list operation or search.
 */
public interface Pagination extends Serializable {

	/**
	 * Returns the total number of pages available for the particular search.
	 * 
	 * @return the total number of pages for a search result
	 */
	public int getNumberOfPages();

	/**
	 * Returns the page number of the subset of results.
	 * 
	 * @return the number of the particular page returned in the paginator
	 */
	public int getPageNumber();
	
	/**
	 * Returns the size of the pagination.
	 * 
	 * @return the size of the paginator for a search result
	 */
	public int getPageSize();
	
	/**
	 * Returns the total numbers of results on all pages
	 * 
	 * @return the total number of all results
	 */
	public int getNumberOfResults();
}
