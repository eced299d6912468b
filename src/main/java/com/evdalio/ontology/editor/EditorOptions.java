package com.evdalio.ontology.editor;

import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Used to save various options of the editor.
 */
public class EditorOptions {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " +
        "Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
    
	private final static Logger LOGGER = ULog.getLogger(EditorOptions.class);
	/**
	 * Off by default. It is set through setDisplayFullNames and read through getDisplayNameSpaces,
	 * which share this one flag.
	 */
	private boolean fDisplayFullName = false;
	
	
    /**
     * Sets whether or not the editor should display the full names (including namespace).
     * @param state True to display the full names, false otherwise.
     */
    public void setDisplayFullNames(boolean state) {
    	fDisplayFullName = state;
    }
    /**
     * Gets whether or not the editor should display the full names (including namespace).
     * @return True to display the full names, false otherwise.
     */
    public boolean getDisplayNameSpaces() {
    	return fDisplayFullName;
    }
}
