package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.AutocompleteResult;

import java.util.LinkedList;
import java.util.List;

/**
 * The implementation of the business glossary autocomplete result
 **/

public final class AutocompleteResultImpl extends Resource implements AutocompleteResult {

	private static final long serialVersionUID = 7105903750973200389L;

	/**
	 * The autocompleted items.
	 */
	private List results;

	/**
	 * This object describes the initial input query if it was successfully defined by the API user.
	 */
	private AutocompleteInputImpl autocompleteInput;
	
	/** The number of objects found by the autocompleter.
	 */
	
	private int numberOfResults;

	
	public List getResults() {
		return this.results;
	}
	
	public void setResults(List results) {
		this.results = results;
	}	
	
	/**
	 * Sets the initial query used for search resources
	 * @param prefix The prefix used by the autocompleter
	 * @param status The status of the objects involved in the autocompletion's process
	 * @param refresh Indicates whether the resource index was rebuilt to execute this query
	 */
	public void setInput(String prefix, List status, boolean refresh) {
		// Replaces the whole input object. The status list is kept as the same reference until
		// preSerialization.
		this.autocompleteInput = new AutocompleteInputImpl(prefix, status, refresh);
	}
		
	

	public void preSerialization() {
		// If setInput was never called, autocompleteInput is null and there is nothing to prepare.
		if (this.autocompleteInput != null) {
			this.autocompleteInput.preSerialization();
		}
	}
	
	/**
	 * This class represent the initial query that was defined by the API user to
	 * fetch results by the autocomplete functionality
	 */
	public static class AutocompleteInputImpl implements AutocompleteInput {

		private static final long serialVersionUID = -8400309387610120569L;
		private String prefix;
		private List status;
		
		/**
		 * Indicates that the index is rebuilt before this query is executed. By default, "false"
		 */
		private boolean refresh = false;
		
		/**
		 * Leaves prefix and status null and refresh false.
		 */
		public AutocompleteInputImpl() {}
		
		public AutocompleteInputImpl(String prefix, List status, boolean refresh) {
			this.prefix = prefix;
			// This stores the caller's list itself, so changes the caller makes later stay visible
			// here until preSerialization copies it.
			this.status = status;
			this.refresh = refresh;
		}
		public String getPrefix() {
			return this.prefix;
		}
		
		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}
				
		public List getStatus() {
			return this.status;
		}
		
		public void setStatus(List status) {
			this.status = status;
		}
		
		public boolean isRefresh() {
			return this.refresh;
		}
		
		public void setRefresh(boolean refresh) {
			this.refresh = refresh;
		}
		
		public void preSerialization() {
			// A null status stays null. A status that is already a LinkedList is kept as the same
			// instance; any other list is copied into a new LinkedList.
			if (this.status != null && !(this.status instanceof LinkedList)) {
				this.status = new LinkedList(this.status);
			}		
		}
	}

	/**
	 * Returns the object that describes the initial input data.
	 * 
	 * @return An object that describes the autocompletion's input data
	 */
	public AutocompleteInput getInput() {
		return this.autocompleteInput;
	}
	
	
	/**
	 * Returns the number of resources found by the autocompleter.
	 * 
	 * @return the number of found resources
	 */
	
	public int getNumberOfResults() {
		// This count is set separately through setNumberOfResults and is not derived from the size
		// of results.
		return numberOfResults;
	}
	
	/**
	 * Sets the number of results fetched from the server
	 * @param numberOfResults The number of results
	 */
	public void setNumberOfResults(int numberOfResults) {
		this.numberOfResults = numberOfResults;
	}
	
}
