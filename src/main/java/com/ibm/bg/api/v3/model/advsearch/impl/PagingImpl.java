package com.ibm.bg.api.v3.model.advsearch.impl;

import com.ibm.bg.api.v3.model.advsearch.Paging;

/**
 * The page asked for in an advanced search: page number (1 based) and page size.
 */
public class PagingImpl implements Paging {

	private static final long serialVersionUID = -2660683398931519180L;

	private int pageNumber;
	private int pageSize;

	public PagingImpl() {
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
}
