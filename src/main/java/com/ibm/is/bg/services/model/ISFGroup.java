/*
 * Holds the details only a directory group has; the principal id and contact fields come from
 * ISFPrincipal, and every field here is a plain string set and read with no checks.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * A group of the directory.
 */
@ValueObject
public class ISFGroup extends ISFPrincipal {
	private static final long serialVersionUID = 2710563935216410978L;

	private String name;

	private String webAddress;

	/**
	 * Free text; no fixed set of group types is enforced here.
	 */
	private String groupType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
}
