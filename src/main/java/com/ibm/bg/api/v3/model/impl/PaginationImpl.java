/*
 * Holds paging figures for a search result as four independent int fields with no checks between
 * them. Nothing here derives numberOfPages from numberOfResults and pageSize, so callers must set
 * all four consistently.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Pagination;

/**
 * Paging information of a search result: page number (1 based), page size, number of pages and
 * total number of results.
 */
public class PaginationImpl implements Pagination {

	private static final long serialVersionUID = 3194006357162311453L;

	private int numberOfPages;
	private int pageNumber;
	private int pageSize;
	private int numberOfResults;

	/**
	 * All counts start at zero until the setters run.
	 */
	public PaginationImpl() {
	}

	public int getNumberOfPages() {
		return numberOfPages;
	}

	public void setNumberOfPages(int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * Stored as given, with no range check against numberOfPages.
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getNumberOfResults() {
		return numberOfResults;
	}

	public void setNumberOfResults(int numberOfResults) {
		this.numberOfResults = numberOfResults;
	}
}
