package com.evdalio.util;

/**
 * A string that compares and hashes ignoring case; toString gives the original string.
 */
public class CaseInsensitiveString implements Comparable {

	private final String fString;

	public CaseInsensitiveString(String s) {
		fString = s == null ? "" : s;
	}

	public int compareTo(Object o) {
		return fString.compareToIgnoreCase(o.toString());
	}

	public boolean equals(Object o) {
		return o instanceof CaseInsensitiveString && fString.equalsIgnoreCase(((CaseInsensitiveString) o).fString);
	}

	public int hashCode() {
		return fString.toLowerCase().hashCode();
	}

	public String toString() {
		return fString;
	}
}
