package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * One value of an enumeration: its name (the literal), the text shown for it and its position.
 */
@ValueObject
public class EnumValue implements Serializable {
	private static final long serialVersionUID = -7723183924441503722L;

	private String name;

	private String displayName;

	private int ordinal;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}
}
