package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

/**
 * Principal that is a person, written as the user element.
 */
public final class UserImpl extends PrincipalImpl implements User {

	private static final long serialVersionUID = -2718360934715032264L;

	private String title;
	private String jobTitle;
	private String firstName;
	private String lastName;

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	@Override
	public void preSerialization() {
		super.preSerialization();
		// Base principal fields are fixed first, then the user's own ones.
		this.title = FixNull.fixString(this.title);
		this.jobTitle = FixNull.fixString(this.jobTitle);
		this.firstName = FixNull.fixString(this.firstName);
		this.lastName = FixNull.fixString(this.lastName);
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getJobTitle() {
		return this.jobTitle;
	}

	public void setJobTitle(final String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setObjectType()
	 */
	@Override
	protected void setObjectType() {
		setObjectType(USER_OBJECT);
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setUri()
	 */
	@Override
	public void setUri() {
		// Built from id, as UserGroupImpl does.
		setUri(GlossaryAPIResourceUtils.getUserURI(this.id));
	}
}
