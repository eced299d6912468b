/*
 * Replaces the property list of a property-group constraint. The constructor hands the constraint
 * to the concept-command base and keeps the list. executeUndoable is final, so subclasses only
 * choose what to construct; it casts the stored concept back and applies the list.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;

import java.util.List;

public abstract class AbstractSetConstraintPropertiesCommand extends AbstractConceptCommand {
	
	private List fProperties;

// *****************************************************************************************************************************
//  Initialization 
// *****************************************************************************************************************************

	protected AbstractSetConstraintPropertiesCommand(OMPropertyGroupConstraint c,List properties) {
		super(c);
		// The list reference is kept as given, so whatever it holds when the command executes is
		// what gets applied.
		fProperties=properties;
	}
	
// *****************************************************************************************************************************
//  executeUndoable() 
// *****************************************************************************************************************************
	
	protected final Object executeUndoable() {
		if (isInfoEnabled()) { 
			info("Params: constraint(" + getConcept() + "), properties(" + fProperties + ")");
		}
		//	  Set the properties
		OMPropertyGroupConstraint c = (OMPropertyGroupConstraint)getConcept();
	    c.setProperties(fProperties);
		// No new object is produced, so the command's result is null.
		return null;
	}

}
