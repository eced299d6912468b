package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * Where a page lies in a search result: the index of its first item, the index after its last
 * item, the page size and the total number of results.
 */
@ValueObject
public class PagingInfo implements Serializable {
	private static final long serialVersionUID = -4541186327001929357L;

	private int beginIndex;

	private int endIndex;

	private int pageSize;

	private int numTotal;

	public int getBeginIndex() {
		return beginIndex;
	}

	public void setBeginIndex(int beginIndex) {
		this.beginIndex = beginIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getNumTotal() {
		return numTotal;
	}

	public void setNumTotal(int numTotal) {
		this.numTotal = numTotal;
	}
}
