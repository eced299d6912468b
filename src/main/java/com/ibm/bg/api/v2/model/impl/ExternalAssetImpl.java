/*
 * Holds the descriptive strings for an asset kept outside the glossary, together with the user who
 * created it and the creation date. It is a plain bean with no validation, no null normalisation
 * and no derived values. Each getter returns exactly what its setter stored, null included, so
 * callers must handle missing values themselves.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.ExternalAsset;
import com.ibm.bg.api.v2.model.User;

import java.util.Date;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.ExternalAsset for details
 */
public class ExternalAssetImpl implements ExternalAsset {
	private static final long serialVersionUID = 3376193036541839012L;

	private String name;
	private String type;
	private String url;
	private String location;
	private String externalIdentifier;
	private String description;
	private String context;
	private User createdBy;
	private Date createdOn;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getExternalIdentifier() {
		return externalIdentifier;
	}

	public void setExternalIdentifier(String externalIdentifier) {
		this.externalIdentifier = externalIdentifier;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	/**
	 * The User reference is stored and returned as given, not copied.
	 */
	public User getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(User createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Returns the stored Date instance itself, so a caller that changes it also changes this
	 * object's creation date.
	 */
	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}
}
