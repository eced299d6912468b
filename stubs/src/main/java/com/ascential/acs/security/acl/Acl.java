/* Stand-in for the services backbone's access control list of one owner (an object id). */
package com.ascential.acs.security.acl;

import java.io.Serializable;

public class Acl implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fOwner;
	private final AclEntry[] fEntries;

	public Acl(String owner, AclEntry[] entries) {
		fOwner = owner;
		fEntries = entries.clone();
	}

	public String getOwner() {
		return fOwner;
	}

	public AclEntry[] getEntries() {
		return fEntries.clone();
	}
}
