package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * One sort of a search: the id of the property sorted by and the direction.
 */
@ValueObject
public class Sort implements Serializable {
	private static final long serialVersionUID = 3511268094562419374L;

	private String propertyId;

	private boolean ascending = true;

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}
}
