/* Stand-in for the services backbone's client type: the kind of program that opens a session. */
package com.ascential.asb.util.security;

import java.io.Serializable;

public final class ClientType implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final ClientType SERVER = new ClientType("SERVER");
	public static final ClientType WEB = new ClientType("WEB");
	public static final ClientType UNKNOWN = new ClientType("UNKNOWN");

	private final String fName;

	private ClientType(String name) {
		fName = name;
	}

	public String getName() {
		return fName;
	}

	public boolean equals(Object o) {
		return o instanceof ClientType && ((ClientType) o).fName.equals(fName);
	}

	public int hashCode() {
		return fName.hashCode();
	}

	public String toString() {
		return fName;
	}
}
