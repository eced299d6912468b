/* Stand-in for the services backbone's kind of id in an access control entry. */
package com.ascential.acs.security.acl;

import java.io.Serializable;

public final class IdType implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final IdType USER = new IdType("USER");
	public static final IdType GROUP = new IdType("GROUP");
	public static final IdType ROLE = new IdType("ROLE");

	private final String fName;

	private IdType(String name) {
		fName = name;
	}

	/** Keeps the constants unique, so callers may compare them with ==. */
	private Object readResolve() {
		return fName.equals("USER") ? USER : fName.equals("GROUP") ? GROUP : ROLE;
	}

	public String toString() {
		return fName;
	}
}
