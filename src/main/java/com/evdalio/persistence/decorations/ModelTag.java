/*
 * Mutable record for one model: a fixed name plus its URI and registered, used and decorated
 * flags, which stay null or false until set.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.util.StringUtil;

public class ModelTag {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor Corp. All Rights Reserved.";
	private final String fModelName;
	private String fURI;
	private boolean fRegistered;
	private boolean fUsed;
	private boolean fDecorated;

	public ModelTag(final String modelName) {
		fModelName = modelName;
	}

	public String getModelName() {
		return fModelName;
	}

	public String getURI() {
		return fURI;
	}

	public void setURI(final String URI) {
		fURI = URI;
	}

	public boolean isRegistered() {
		return fRegistered;
	}

	public void setRegistered(final boolean registered) {
		fRegistered = registered;
	}

	public boolean isUsed() {
		return fUsed;
	}

	public void setUsed(final boolean used) {
		fUsed = used;
	}

	@Override
	public String toString() {
		// Renders as the name followed by "; registered=", "; used=", "; decorated=" and "; URI="
		// parts, for logging.
		return StringUtil.concat(new String[] {fModelName, "; registered=" + fRegistered, "; used=" + fUsed, "; decorated=" + fDecorated, "; URI=" + fURI});
	}

	public boolean isDecorated() {
		return fDecorated;
	}

	public void setDecorated(final boolean b) {
		fDecorated = b;
	}
}
