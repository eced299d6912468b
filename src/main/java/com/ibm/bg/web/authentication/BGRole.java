package com.ibm.bg.web.authentication;

import java.io.Serializable;
import java.security.Principal;

/**
 * A role of the logged-in user, added to the JAAS subject beside its BGPrincipal.
 */
public class BGRole implements Principal, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public BGRole(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object other) {
		return other instanceof BGRole && name.equals(((BGRole) other).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
