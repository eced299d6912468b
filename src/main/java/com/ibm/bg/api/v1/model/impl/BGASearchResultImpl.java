package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.BGASearchResult;

import java.util.LinkedList;
import java.util.List;

/**
 * The implementation of the business glossary business assets search result
 **/

public final class BGASearchResultImpl extends Resource implements BGASearchResult {

	private static final long serialVersionUID = 3626645295046755477L;

	/**
	 * The found search result items.
	 */
	private List results;

	/**
	 * This object describes the initial input query if it was successfully defined by the API user.
	 */
	private BGASearchInputImpl bgaSearchInput;
	
	/** The number of objects found by the search.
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
	 * @param pattern The business glossary assets search pattern used by the client
	 * @param status The status of the objects involved in the search's process
	 */
	public void setInput(String pattern, List status) {
		// Replaces the whole input object. The status list is kept as the same reference until
		// preSerialization.
		this.bgaSearchInput = new BGASearchInputImpl(pattern, status);
	}
		
	

	public void preSerialization() {
		// If setInput was never called, bgaSearchInput is null and there is no input to prepare.
		if (this.bgaSearchInput != null) {
			this.bgaSearchInput.preSerialization();
		}
	}
	
	/**
	 * This class represent the initial query that was defined by the API user to
	 * fetch results by the business assets search functionality
	 */
	public static class BGASearchInputImpl implements BGASearchInput {

		private static final long serialVersionUID = -892584648878019299L;
		private String pattern;
		private List status;
	
		public BGASearchInputImpl() {}
		
		public BGASearchInputImpl(String pattern, List status) {
			this.pattern = pattern;
				
			this.status = status;
	
		}
		
		public List getStatus() {
			return this.status;
		}
		
		public void setStatus(List status) {
			this.status = status;
		}
		
		public String getPattern() {
			return this.pattern;
		}
		
		public void setPattern(String pattern) {
			this.pattern = pattern;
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
	 * @return An object that describes the search input data
	 */
	public BGASearchInput getInput() {
		return this.bgaSearchInput;
	}
	
	
	/**
	 * Returns the number of resources found by the search.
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
