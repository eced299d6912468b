/*
 * Search response bean holding the echoed input, a result count and a raw results list. setInput
 * creates a new nested input from a pattern and a status list, replacing any earlier one.
 * preSerialization hands off to that input, which turns a non-LinkedList status into a LinkedList.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.BGASearchResult;

import java.util.LinkedList;
import java.util.List;

public final class BGASearchResultImpl extends Resource implements
		BGASearchResult {

	private static final long serialVersionUID = 3626645295046755477L;
	
	private BGASearchInputImpl bgaSearchInput;
	/**
	 * Set on its own, independent of the results list's size.
	 */
	private int numberOfResults;
	private List results;

	public List getResults() {
		return results;
	}

	public void setResults(List results) {
		this.results = results;
	}
	
	public void setInput(String pattern, List status) {
		// Replaces any input built by an earlier call.
		this.bgaSearchInput = new BGASearchInputImpl(pattern,status);
	}

	/**
	 * If setInput was never called, the input object is null and there is nothing to prepare.
	 */
	@Override
	public void preSerialization() {
		if (this.bgaSearchInput != null) {
			this.bgaSearchInput.preSerialization();
		}
	}

	/**
	 * Echo of the search request: the pattern and a raw status list.
	 */
	public static class BGASearchInputImpl implements BGASearchInput {

		private static final long serialVersionUID = -892584648878019299L;

		private String pattern;
		private List status;
		
		public BGASearchInputImpl() {		
		}
		
		public BGASearchInputImpl(String pattern, List status) {
			this.pattern = pattern;
			this.status = status;
		}

		public List getStatus() {
			return status;
		}

		public void setStatus(List status) {
			this.status = status;
		}		
		
		public String getPattern() {
			return pattern;
		}

		public void setPattern(String pattern) {
			this.pattern = pattern;
		}

		public void preSerialization() {
			// Example: an ArrayList status [x] becomes a new LinkedList [x]. An existing
			// LinkedList is kept as is, and null stays null.
			if (this.status != null && !(this.status instanceof LinkedList)) {
				this.status = new LinkedList(this.status);
			}
		}

	}

	public BGASearchInput getInput() {
		return this.bgaSearchInput;
	}

	public int getNumberOfResults() {
		return numberOfResults;
	}

	public void setNumberOfResults(int numberOfResults) {
		this.numberOfResults = numberOfResults;
	}

}
