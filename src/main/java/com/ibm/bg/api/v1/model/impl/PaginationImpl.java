/*
 * Holds four paging counters, each 0 until its setter runs.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Pagination;

/**
 * Paging of a search result, written as the pagination element.
 */
public class PaginationImpl implements Pagination {

	private static final long serialVersionUID = 3150287794637925523L;

	/**
	 * No field is derived from or checked against another, so nothing computes numberOfPages from
	 * numberOfResults and pageSize, and each value is whatever the caller last set.
	 */
	private int numberOfPages;
	private int pageNumber;
	private int pageSize;
	private int numberOfResults;

	public int getNumberOfPages() {
		return this.numberOfPages;
	}

	public void setNumberOfPages(final int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(final int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(final int pageSize) {
		this.pageSize = pageSize;
	}

	public int getNumberOfResults() {
		return this.numberOfResults;
	}

	public void setNumberOfResults(final int numberOfResults) {
		this.numberOfResults = numberOfResults;
	}
}
