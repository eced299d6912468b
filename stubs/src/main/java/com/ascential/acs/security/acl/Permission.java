/* Stand-in for the services backbone's access permission. */
package com.ascential.acs.security.acl;

import java.io.Serializable;

public final class Permission implements Serializable {
	private static final long serialVersionUID = 1L;

	/** May read the owner's object. */
	public static final Permission READ = new Permission("READ");
	/** May change the owner's access control list. */
	public static final Permission OWNER = new Permission("OWNER");

	private final String fName;

	private Permission(String name) {
		fName = name;
	}

	private Object readResolve() {
		return fName.equals("READ") ? READ : OWNER;
	}

	public String toString() {
		return fName;
	}
}
