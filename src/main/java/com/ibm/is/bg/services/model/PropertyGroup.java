package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A group of properties of an asset, shown as one section. The properties are loaded with the
 * group ("EAGER") or later on request ("BACKGROUND"), as the loading strategy says.
 */
@ValueObject
public class PropertyGroup implements Serializable {
	private static final long serialVersionUID = 2964516342860311757L;

	private String id;

	private String name;

	/**
	 * Id of the class that declares the properties of this group.
	 */
	private String metaClassId;

	private Map<String, String> tags;

	private String loadingStrategy;

	private boolean singleSection;

	/**
	 * Null until the properties are loaded.
	 */
	private List<Property> properties;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMetaClassId() {
		return metaClassId;
	}

	public void setMetaClassId(String metaClassId) {
		this.metaClassId = metaClassId;
	}

	public Map<String, String> getTags() {
		return tags;
	}

	public void setTags(Map<String, String> tags) {
		this.tags = tags;
	}

	public String getLoadingStrategy() {
		return loadingStrategy;
	}

	public void setLoadingStrategy(String loadingStrategy) {
		this.loadingStrategy = loadingStrategy;
	}

	/**
	 * @return true if the section of this group shows a single property
	 */
	public boolean isSingleSection() {
		return singleSection;
	}

	public void setSingleSection(boolean singleSection) {
		this.singleSection = singleSection;
	}

	public List<Property> getProperties() {
		return properties;
	}

	public void setProperties(List<Property> properties) {
		this.properties = properties;
	}
}
