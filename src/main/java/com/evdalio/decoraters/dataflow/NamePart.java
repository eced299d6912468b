/*
 * Holds a model name and a display name side by side. The two static mappers each pull out one of
 * them, so Namer can build either kind of name from the same list of parts.
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.util.collections.ElementMapper;

public class NamePart {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

    /**
     * Both mappers cast their input to NamePart, so any other element throws ClassCastException.
     */
    public static ElementMapper MODEL_NAME_GETTER = new ElementMapper() {
		public Object map(Object o) { return ((NamePart) o).fModelName; }
	};
	 
    public static ElementMapper DISPLAY_NAME_GETTER = new ElementMapper() {
		public Object map(Object o) { return ((NamePart) o).fDisplayName; }
	};
	
	private String fModelName;
	private String fDisplayName;
	
	public NamePart(String modelName, String displayName) {
		this.fModelName = modelName;
		this.fDisplayName = displayName;
	}

	public String getModelName() { return fModelName; }
	public String getDisplayName() { return fDisplayName; }
	
}
