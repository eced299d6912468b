package com.ibm.is.bg.services.workflow.compare;

import java.io.Serializable;

/**
 * One property that differs between a draft object and its published object, named by the
 * readable exchange form of its feature.
 */
public class PropertyDiff implements Serializable {

	private static final long serialVersionUID = 1L;

	private String propertyId;

	public PropertyDiff() {
	}

	public PropertyDiff(String propertyId) {
		this.propertyId = propertyId;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}
}
