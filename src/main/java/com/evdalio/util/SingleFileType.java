package com.evdalio.util;

/**
 * A file type: its extension and a description.
 */
public class SingleFileType {

	private final String fType;
	private final String fDescription;

	public SingleFileType(String type, String description) {
		fType = type;
		fDescription = description;
	}

	public String getType() {
		return fType;
	}

	public String getDescription() {
		return fDescription;
	}
}
