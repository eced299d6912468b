/* Stand-in for the services backbone's session user: the logged-in user of a session with the
 * groups and roles it held at login. */
package com.ascential.asb.util.security;

import java.io.Serializable;

public class SessionUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fUserId;
	private final String fFirstName;
	private final String fLastName;
	private final String[] fGroups;
	private final String[] fRoles;

	public SessionUser(String userId, String firstName, String lastName, String[] groups, String[] roles) {
		fUserId = userId;
		fFirstName = firstName;
		fLastName = lastName;
		fGroups = groups == null ? new String[0] : groups.clone();
		fRoles = roles == null ? new String[0] : roles.clone();
	}

	public String getUserId() {
		return fUserId;
	}

	/** The registry has one name space, so the unique id is the user id. */
	public String getUniqueUserId() {
		return fUserId;
	}

	public String getFirstName() {
		return fFirstName;
	}

	public String getLastName() {
		return fLastName;
	}

	public String[] getGroups() {
		return fGroups.clone();
	}

	public String[] getRoles() {
		return fRoles.clone();
	}

	public String toString() {
		return fUserId;
	}
}
