/*
 * User model object that adds four name and title strings to the principal data of its parent,
 * carries a fixed user type tag, and builds its URI from the id. Before serialization it lets the
 * parent prepare its own fields, then normalizes its strings through FixNull.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.User;
import com.ibm.bg.api.v2.utils.GlossaryAPIResourceUtils;

/**
 * Implementation of interface
 * 
 * @see com.ibm.bg.api.v2.model.User for details
 * 
 */
public final class UserImpl extends PrincipalImpl implements User {

	private static final long serialVersionUID = -6311938441126504862L;

	private String jobTitle;
	private String title;
	private String firstName;
	private String lastName;

	public void preSerialization() {
		// Parent fields are prepared first. Then each of the four user strings is replaced by what
		// FixNull.fixString returns for it.
		super.preSerialization();
		this.jobTitle = FixNull.fixString(jobTitle);
		this.title = FixNull.fixString(title);
		this.firstName = FixNull.fixString(firstName);
		this.lastName = FixNull.fixString(lastName);
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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
	 * Fixed type tag for every user.
	 */
	protected void setObjectType() {
		this.setObjectType(USER_OBJECT);
	}

	/**
	 * The URI is built from id, so id must be set before this runs.
	 */
	public void setUri() {
		String uri = GlossaryAPIResourceUtils.getUserURI(id);
		this.setUri(uri);
	}
}
