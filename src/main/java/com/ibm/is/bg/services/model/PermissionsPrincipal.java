package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * A principal permitted to a category: its principal id and whether it is a user group.
 */
@ValueObject
public class PermissionsPrincipal implements Serializable {
	private static final long serialVersionUID = -6983385101467208374L;

	private String userName;

	private boolean group;

	public PermissionsPrincipal() {
	}

	public PermissionsPrincipal(String userName, boolean group) {
		this.userName = userName;
		this.group = group;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isGroup() {
		return group;
	}

	public void setGroup(boolean group) {
		this.group = group;
	}
}
