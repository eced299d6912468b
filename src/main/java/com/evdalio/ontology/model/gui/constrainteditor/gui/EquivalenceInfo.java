/*
 * Carries the two property paths of an equivalence constraint. The first goes to the superclass,
 * and the second is kept here. InsertConstraintAction reads both when it creates the constraint.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.PropertyPath;

public class EquivalenceInfo extends ClassPropertyConstraintInfo {

    // Attributes  
    //--------------------------
    private PropertyPath fSecondProperty = null;
	
	
	// Constructors 
	//--------------------------
	public EquivalenceInfo(PropertyPath firstProperty, PropertyPath secondProperty) {
		super(firstProperty);
		setPropertyPath(secondProperty);
	}
	
	
	// Gettters
	//--------------------------
	public PropertyPath getSecondProperty() {
		return fSecondProperty;
	}
	
	
	// Setter
	//---------------------------
	private void setPropertyPath(PropertyPath secondProperty) {
		fSecondProperty = secondProperty;
	}
}
