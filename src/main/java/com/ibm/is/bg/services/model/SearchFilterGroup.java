/*
 * Groups search filters under one id as a serializable holder, with no checks or derived values.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of search filters, shown together.
 */
@ValueObject
public class SearchFilterGroup implements Serializable {
	private static final long serialVersionUID = -2539140632164090757L;

	private String id;

	/**
	 * The list is stored and returned as given, so changes made to it later show through the
	 * getter.
	 */
	private List<SearchFilter> filters;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<SearchFilter> getFilters() {
		return filters;
	}

	public void setFilters(List<SearchFilter> filters) {
		this.filters = filters;
	}
}
