/*
 * Holds one page of advanced-search results: a linked list of result items, plus the pagination
 * data that describes the page. Callers fill both through the setters, and the getters return them
 * as stored. Before serialization, the result list is passed to FixNull.fixList.
 */
package com.ibm.bg.api.v3.model.advsearch.impl;

import com.ibm.bg.api.v3.model.Pagination;
import com.ibm.bg.api.v3.model.SearchResultItem;
import com.ibm.bg.api.v3.model.advsearch.AdvancedSearchResult;
import com.ibm.bg.api.v3.model.impl.FixNull;
import com.ibm.bg.api.v3.model.impl.Resource;

import java.util.LinkedList;

public class AdvancedSearchResultImpl extends Resource implements
		AdvancedSearchResult {
	private static final long serialVersionUID = 2834429136040251429L;
	private LinkedList<SearchResultItem> results;
	private Pagination pagination;

	/**
	 * @return the pagination
	 */
	public Pagination getPagination() {
		return this.pagination;
	}

	/**
	 * @param pagination the pagination to set
	 */
	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}

	/**
	 * This is a covariant return: the LinkedList type satisfies the interface's
	 * List<SearchResultItem> signature, so callers holding the impl type can also use deque
	 * operations.
	 */
	public LinkedList<SearchResultItem> getResults() {
		return results;
	}

	public void setResults(LinkedList<SearchResultItem> results) {
		this.results = results;
	}
	
    @Override
    public void preSerialization() {
      FixNull.fixList(this.results);
    }

}
