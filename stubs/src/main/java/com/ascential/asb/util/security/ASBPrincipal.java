/* Stand-in for the services backbone's principal: a caller with the groups and roles the user
 * registry gives it. */
package com.ascential.asb.util.security;

import java.io.Serializable;
import java.security.Principal;

public class ASBPrincipal implements Principal, Serializable {
	private static final long serialVersionUID = 1L;

	private final String fUniqueName;
	private final String[] fGroups;
	private final String[] fRoles;

	public ASBPrincipal(String uniqueName, String[] groups, String[] roles) {
		fUniqueName = uniqueName;
		fGroups = groups == null ? new String[0] : groups.clone();
		fRoles = roles == null ? new String[0] : roles.clone();
	}

	public String getName() {
		return fUniqueName;
	}

	public String getUniqueName() {
		return fUniqueName;
	}

	public String[] getGroups() {
		return fGroups.clone();
	}

	public String[] getRoles() {
		return fRoles.clone();
	}

	public boolean equals(Object o) {
		return o instanceof ASBPrincipal && ((ASBPrincipal) o).fUniqueName.equals(fUniqueName);
	}

	public int hashCode() {
		return fUniqueName.hashCode();
	}

	public String toString() {
		return fUniqueName;
	}
}
