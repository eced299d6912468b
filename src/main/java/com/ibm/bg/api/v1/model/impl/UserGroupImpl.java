/*
 * Models a user group as a principal plus a web address, with object type "userGroup" and a URI
 * derived from id. preSerialization lets the parent prepare its fields first, then passes
 * webAddress through FixNull.fixString and stores the result.
 */
package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.UserGroup;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

public final class UserGroupImpl extends PrincipalImpl implements UserGroup {

	private static final long serialVersionUID = 920524906966701793L;
	private String webAddress;
	
	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#preSerialization()
	 */
	@Override
	public void preSerialization() {
		super.preSerialization();
		this.webAddress = FixNull.fixString(this.webAddress);
	}
	
	/**
	 * @return the webAddress
	 */
	public String getWebAddress() {
		return this.webAddress;
	}
	
	/**
	 * @param webAddress the webAddress to set
	 */
	public void setWebAddress(final String webAddress) {
		this.webAddress = webAddress;
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setObjectType()
	 */
	@Override
	protected void setObjectType() {
		setObjectType("userGroup");
	}

	/**
	 * @see com.ibm.bg.api.v1.model.impl.Resource#setUri()
	 */
	@Override
	public void setUri() {
		// Uses id, not rid, as the key for the group URI.
		setUri(GlossaryAPIResourceUtils.getUserGroupURI(this.id));
	}
}
