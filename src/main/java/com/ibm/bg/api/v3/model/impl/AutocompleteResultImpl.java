/*
 * Autocomplete response bean holding the echoed input, a result count and a raw list of results.
 * setInput builds a fresh nested input object, which replaces any earlier one. At serialization
 * time, preSerialization hands off to that input so its status list becomes a LinkedList.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.AutocompleteResult;

import java.util.LinkedList;
import java.util.List;

public final class AutocompleteResultImpl extends Resource implements
		AutocompleteResult {

	private static final long serialVersionUID = 7105903750973200389L;

	private AutocompleteInputImpl autocompleteInput;
	/**
	 * Set separately from results, so nothing keeps it equal to results.size().
	 */
	private int numberOfResults;
	private List results;

	public List getResults() {
		return results;
	}

	public void setResults(List results) {
		this.results = results;
	}
	
	public void setInput(String prefix, List status, boolean refresh) {
		// Each call discards the previous input object rather than updating it.
		this.autocompleteInput = new AutocompleteInputImpl(prefix,status,refresh);
	}

	/**
	 * If setInput was never called, the input object is null and there is nothing to prepare.
	 */
	@Override
	public void preSerialization() {
		if (this.autocompleteInput != null) {
			this.autocompleteInput.preSerialization();
		}
	}

	/**
	 * Echo of the autocomplete request: a prefix, a raw status list and a refresh flag.
	 */
	public static class AutocompleteInputImpl implements AutocompleteInput {

		private static final long serialVersionUID = -8400309387610120569L;

		private String prefix;
		private List status;
		
		/**
		 * Leaves prefix and status null and refresh false.
		 */
		public AutocompleteInputImpl() {		
		}
		
		public AutocompleteInputImpl(String prefix, List status, boolean refresh) {
			this.prefix = prefix;
			this.status = status;
			this.refresh = refresh;
		}

		/**
		 * The initializer runs before the constructor body, so the three-argument constructor's
		 * refresh value wins over this default.
		 */
		private boolean refresh = false;

		public String getPrefix() {
			return prefix;
		}

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public List getStatus() {
			return status;
		}

		public void setStatus(List status) {
			this.status = status;
		}

		public boolean isRefresh() {
			return refresh;
		}

		public void setRefresh(boolean refresh) {
			this.refresh = refresh;
		}

		public void preSerialization() {
			// Example: an ArrayList [a, b] is replaced by a new LinkedList [a, b] in the same
			// order. A list that is already a LinkedList keeps its identity, and null stays null.
			if (this.status != null && !(this.status instanceof LinkedList)) {
				this.status = new LinkedList(this.status);
			}
		}

	}

	public AutocompleteInput getInput() {
		return this.autocompleteInput;
	}

	public int getNumberOfResults() {
		return numberOfResults;
	}

	public void setNumberOfResults(int numberOfResults) {
		this.numberOfResults = numberOfResults;
	}

}
