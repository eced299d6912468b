/*
 * Holds four int counters that describe one page of a paged result. None of them is checked
 * against or derived from the others, so each starts at 0 and keeps whatever value is set, whether
 * or not the four agree.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.Pagination;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.Pagination for details
 */
public class PaginationImpl implements Pagination {
	private static final long serialVersionUID = 6049217334921178315L;

	private int numberOfPages;
	private int pageNumber;
	private int pageSize;
	private int numberOfResults;

	public int getNumberOfPages() {
		return numberOfPages;
	}

	public void setNumberOfPages(int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	public int getPageNumber() {
		return pageNumber;
	}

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
