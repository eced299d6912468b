package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * A filter domain whose values are all given with it, as opposed to {@link LazySearchFilterDomain}.
 */
@ValueObject
public class EagerSearchFilterDomain implements Serializable, SearchFilterDomain {
	private static final long serialVersionUID = -5166424312093306419L;

	/**
	 * The values to choose from, properties or enumeration values, as the filter needs.
	 */
	private List<?> availableValues;

	/**
	 * True if only one of the values can be selected at a time.
	 */
	private boolean singleValueSelector;

	public List<?> getAvailableValues() {
		return availableValues;
	}

	public void setAvailableValues(List<?> availableValues) {
		this.availableValues = availableValues;
	}

	public boolean isSingleValueSelector() {
		return singleValueSelector;
	}

	public void setSingleValueSelector(boolean singleValueSelector) {
		this.singleValueSelector = singleValueSelector;
	}
}
