/*
 * Undoable command that adds a conversion constraint to a class. The constructor captures the
 * name, class, property path, formula and optional id, and binds the command to the class's
 * ontology. executeUndoable logs them when info logging is on, then asks the ontology's constraint
 * manager to create the constraint and returns it.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

public class AddConversionConstraint extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private PropertyPath fProperty;
	private ConversionFormula fFormula;
	private UniqueID fId;

// **************************************************************************************************
//    Initialization
// **************************************************************************************************

	public AddConversionConstraint (String name, OMSimpleClass cls, PropertyPath property, ConversionFormula formula,UniqueID id) {
		// cls must be non-null, because its manager's ontology is resolved here before any field
		// is set.
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fProperty = property;
		fFormula = formula;
		fId = id;
	}

	public AddConversionConstraint (String name, OMSimpleClass cls, PropertyPath property, ConversionFormula formula) {
		// Convenience form that passes a null id through to the constraint manager.
		this (name,cls,property,formula,null);
	}

// **************************************************************************************************
//    executeUndoable()
// **************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) { 
			info("Params: cls(" + fClass + "), name(" + fName + "), property(" + fProperty + "), formula(" + fFormula + ")");
		}
		ConversionConstraint constraint = getOntology().getConstraintManager().addConversionConstraint(fName,fClass,fProperty,fFormula,fId);
		return constraint;
	}

}
