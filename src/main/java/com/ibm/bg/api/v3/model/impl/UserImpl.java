package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v3.model.User for details
 * 
 */
public final class UserImpl extends PrincipalImpl implements User {

	private static final long serialVersionUID = -3150713924311876612L;
	private String title;
	private String jobTitle;
	private String firstName;
	private String lastName;

	public void preSerialization() {
		super.preSerialization();
		this.title = FixNull.fixString(title);
		this.jobTitle = FixNull.fixString(jobTitle);
		this.firstName = FixNull.fixString(firstName);
		this.lastName = FixNull.fixString(lastName);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Sets the objectType instance variable whenever this object gets created or deserialised.
	 */
	protected void setObjectType() {
		this.setObjectType(USER_OBJECT);
	}

	/**
	 * Builds the uri from the id, so the id must be set before this runs.
	 */
	public void setUri() {
		this.setUri(GlossaryAPIResourceUtils.getUserURI(id));
	}
}
