package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * The base interface for business glossary assets search result.
 **/

public interface BGASearchResult extends Serializable {
	/**
	 * Describes the query behind a business assets search, returned by getInput. It holds the
	 * pattern the client searched for and the life cycle states that limited the search, so the
	 * caller can see what produced the results.
	 */
	public static interface BGASearchInput extends Serializable {
		/**
		 * Returns the search pattern.
		 * 
		 * @return The search phrase defined by the client.
		 */
		
		public String getPattern();
	
		/**
		 * Specifies the current life cycle states of the resources.
		 * @return The description of resources which are involved in search
		 */
		
		public List getStatus();
	}

	/**
	 * Returns the group of search results.
	 * 
	 * @return A List where each item is an <code>BGASearchResultItem</code> instance.
	 * 
	 */
	public List getResults();

	/**
	 * Returns the object that describes the initial input data.
	 * 
	 * @return An object that describes the search input
	 */
	public BGASearchInput getInput();
	
	/**
	 * Returns the number of objects that were found by the search operation.
	 * 
	 * @return The number that indicates the number of objects found by the search operation.
	 * 
	 */
	public int getNumberOfResults();
}
