/* Stand-in for the services backbone's security role. */
package com.ascential.acs.security.directory;

import java.io.Serializable;

public class Role implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fRoleId;

	public Role(String roleId) {
		fRoleId = roleId;
	}

	public String getRoleId() {
		return fRoleId;
	}

	public String toString() {
		return fRoleId;
	}
}
