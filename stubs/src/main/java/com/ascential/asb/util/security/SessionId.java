/* Stand-in for the services backbone's session identifier (the value of a session's id). */
package com.ascential.asb.util.security;

import java.io.Serializable;

public final class SessionId implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fId;

	public SessionId(String id) {
		fId = id;
	}

	public String getId() {
		return fId;
	}

	public boolean equals(Object o) {
		return o instanceof SessionId && ((SessionId) o).fId.equals(fId);
	}

	public int hashCode() {
		return fId.hashCode();
	}

	public String toString() {
		return fId;
	}
}
