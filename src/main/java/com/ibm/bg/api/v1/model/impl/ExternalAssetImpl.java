/*
 * Holds descriptive text about an asset kept outside the repository, together with the user who
 * created it and when it was created. Each field is set and read back unchanged through its own
 * getter and setter. The class has no preSerialization step, so a field that was never set stays
 * null.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.ExternalAsset;
import com.ibm.bg.api.v1.model.User;

import java.util.Date;

/**
 * An asset outside the repository that can be assigned to a term.
 */
public class ExternalAssetImpl implements ExternalAsset {

	private static final long serialVersionUID = 8841567023351908316L;

	private String name;
	private String type;
	private String url;
	private String location;
	private String externalIdentifier;
	private String description;
	private String context;
	/**
	 * The creator and the creation date are held by reference: the setters store the given objects
	 * and the getters return those same instances, so a later change to that Date through either
	 * reference shows here too.
	 */
	private User createdBy;
	private Date createdOn;

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getType() {
		return this.type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public String getLocation() {
		return this.location;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public String getExternalIdentifier() {
		return this.externalIdentifier;
	}

	public void setExternalIdentifier(final String eid) {
		this.externalIdentifier = eid;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getContext() {
		return this.context;
	}

	public void setContext(final String context) {
		this.context = context;
	}

	public User getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(final User user) {
		this.createdBy = user;
	}

	public Date getCreatedOn() {
		return this.createdOn;
	}

	public void setCreatedOn(final Date date) {
		this.createdOn = date;
	}
}
