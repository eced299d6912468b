/*
 * Carries a page of search results with pagination and the input that produced them. setInput
 * builds a SearchInputImpl from the query parameters and keeps the given lists by reference.
 * preSerialization touches only that input, turning its lists into LinkedList instances, while
 * results and pagination pass through unchanged.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Pagination;
import com.ibm.bg.api.v2.model.SearchResult;

import java.util.LinkedList;
import java.util.List;

/**
 * A class that implements the SearchResult interface.
 *
 */
public final class SearchResultImpl extends Resource implements SearchResult {
	private static final long serialVersionUID = -3851763423758241782L;
	private SearchInputImpl searchInput;
	private List results;
	private Pagination pagination;

	public Pagination getPagination() {
		return pagination;
	}
	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}
	public List getResults() {
		return results;
	}
	public void setResults(List results) {
		this.results = results;
	}
	/**
	 * Each call replaces the previous input with a new one.
	 */
	public void setInput(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch) {
		searchInput = new SearchInputImpl( pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch );
	}
	/**
	 * setInput must run before this, since searchInput is dereferenced without a null check.
	 */
	@Override
	public void preSerialization() {
		searchInput.preSerialization();
	}
	
	/**
	 * Holds the query pattern, the queried classes, features and statuses, and the
	 * first-field-match flag; the no-argument constructor leaves every field at its default.
	 */
	public static class SearchInputImpl implements SearchInput {
		private static final long serialVersionUID = -7663106984552806532L;
		private String pattern;
		private List queriedClasses;
		private List queriedFeatures;
		private List status;
		private boolean stopAfterFirstFieldMatch;
		
		public SearchInputImpl() {
		}
		public SearchInputImpl(	String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch) {
			this.pattern = pattern;
			this.queriedClasses = queriedClasses;
			this.queriedFeatures = queriedFeatures;
			this.status = status;
			this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
		}

		public String getPattern() {
			return pattern;
		}

		public void setPattern( String pattern ) {
			this.pattern = pattern;
		}

		public List getQueriedClasses() {
			return queriedClasses;
		}

		public List getQueriedFeatures() {
			return queriedFeatures;
		}

		public List getStatus() {
			return status;
		}

		public boolean getStopAfterFirstFieldMatch() {
			return stopAfterFirstFieldMatch;
		}

		public void setQueriedClasses( List queriedClasses ) {
			this.queriedClasses = queriedClasses;
		}

		public void setQueriedFeatures( List queriedFeatures ) {
			this.queriedFeatures = queriedFeatures;
		}

		public void setStatus( List status ) {
			this.status = status;
		}

		public void setStopAfterFirstFieldMatch( boolean stopAfterFirstFieldMatch ) {
			this.stopAfterFirstFieldMatch = stopAfterFirstFieldMatch;
		}
		
		public void preSerialization() {
			// Copy queriedClasses/features/status into a LinkedList if they are of another list type.
			if ( status != null && !(status instanceof LinkedList) )
				status = new LinkedList( status );
			if ( queriedClasses != null && !(queriedClasses instanceof LinkedList) )
				queriedClasses = new LinkedList( queriedClasses );
			if ( queriedFeatures != null && !(queriedFeatures instanceof LinkedList) )
				queriedFeatures = new LinkedList( queriedFeatures );
		}
	}
	/**
	 * Returns null until setInput has been called.
	 */
	public SearchInput getInput() {
		return searchInput;
	}
}
