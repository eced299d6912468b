/*
 * Holds the list of properties for a unique constraint as a ConstraintInfo, keeping the given list
 * reference itself rather than a copy.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import java.util.List;

public class UniqueInfo implements ConstraintInfo {

	List fProperties = null;
	
	public UniqueInfo(List properties){
		fProperties = properties;
	}
	
	public List getProperties() { return fProperties; }
	public void setProperties(List properties) { fProperties = properties;}
	
}
