package com.ibm.bg.api.v1.model;

import java.io.Serializable;
import java.util.List;

/**
 * A class that represents the autocomplete search result.
 **/
public interface AutocompleteResult extends Serializable {
	/**
	 * Describes the query behind an autocomplete result, returned by getInput. The status list
	 * gives the life cycle states that were searched, and isRefresh tells whether the index was
	 * rebuilt before the lookup ran, which can explain a different result for the same prefix.
	 */
	public static interface AutocompleteInput extends Serializable {

		/**
		 * The pattern that is defined as resources' prefix.
		 * 
		 * @return The autocompleter's pattern with which the search was initiated
		 */
		public String getPrefix();

		/**
		 * Specifies the current life cycle states of the resources, which are to be
		 * included in the autocomplete operation.
		 * 
		 * @return The description of resources which are involved in search
		 */
		public List getStatus();

		/**
		 * Indicates whether the index was rebuilt prior performing the autocompletion
		 * operation.
		 * 
		 * @return True if the index was rebuilt before performing the operation.
		 */
		public boolean isRefresh();
	}

	/**
	 * Returns the list of search results.
	 * 
	 * @return A List where each item is an <code>AutocompleteResultItem</code> instance.
	 * 
	 */
	public List getResults();

	/**
	 * Returns the object that describes the initial input data.
	 * 
	 * @return An object that describes the autocompletion's input data
	 */
	public AutocompleteInput getInput();
	
	/**
	 * Returns the number of objects that were found that satisfy the input prefix.
	 * These objects are basically glossary terms, categories.
	 *   
	 * @return The number that indicates the number of objects found by the autocompletion operation.
	 * 
	 */
	public int getNumberOfResults();
}
