package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * The base interface for business glossary search result.
 * 
 **/

public interface SearchResult extends Serializable {
	/**
	 * Describes the query behind a paged search, returned by getInput. Besides the pattern and
	 * life cycle states, it records which features and object classes were queried.
	 * getStopAfterFirstFieldMatch tells whether matching stopped at the first matching field; this
	 * affects the fields reported for each result item.
	 */
	public static interface SearchInput extends Serializable {
		/**
		 * Returns the search pattern.
		 * 
		 * @return The search phrase defined by the client.
		 */
		
		public String getPattern();

		/**
		 * Specifies the list of features by which the results should be fetched.
		 * 
		 * @return The list of queried features
		 */
		public List getQueriedFeatures();

		/**
		 * Specifies the high-level glossary object classes that should be considered
		 * as a part of search.
		 * 
		 * 
		 * @return The list of high-level classes considered for search
		 */
		public List getQueriedClasses();

		/**
		 * Specifies the current life cycle states of the resources, which are to be
		 * included in results of search process.
		 * 
		 * @return The description of resources which are involved in search
		 */
		public List getStatus();

		/**
		 * Indicates the "first field match" search policy of query processing.
		 * 
		 * @return true if the search stops after the first matching field
		 */
		public boolean getStopAfterFirstFieldMatch();
	}

	/**
	 * Returns the pagination for the group of results.
	 * 
	 * @return A Pagination object that represents the pagination of all result.
	 * 
	 */
	public Pagination getPagination();
	/**
	 * Returns the group of search results.
	 * 
	 * @return A List where each item is an <code>SearchResultItem</code> instance.
	 * 
	 */
	public List getResults();

	/**
	 * Returns the object that describes the initial input data.
	 * 
	 * @return An object that describes the search input data
	 */
	public SearchInput getInput();

}
