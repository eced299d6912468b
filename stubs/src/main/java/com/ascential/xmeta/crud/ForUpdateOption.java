/* Stand-in for the metadata repository client: whether a query reads its objects for update. */
package com.ascential.xmeta.crud;

public final class ForUpdateOption {

	public static final ForUpdateOption NONE = new ForUpdateOption("NONE");
	public static final ForUpdateOption ALL = new ForUpdateOption("ALL");

	private final String fName;

	private ForUpdateOption(String name) {
		fName = name;
	}

	public String toString() {
		return fName;
	}
}
