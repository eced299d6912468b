package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * The history of an asset: the properties that changed over time and the states of the asset,
 * each with the values it changed.
 */
@ValueObject
public class AssetHistory implements Serializable {
	private static final long serialVersionUID = 3390717553305858213L;

	private List<Property> properties;

	private List<AssetState> historyObjects;

	public List<Property> getProperties() {
		return properties;
	}

	public void setProperties(List<Property> properties) {
		this.properties = properties;
	}

	public List<AssetState> getHistoryObjects() {
		return historyObjects;
	}

	public void setHistoryObjects(List<AssetState> historyObjects) {
		this.historyObjects = historyObjects;
	}
}
