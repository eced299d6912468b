/*
 * Undoable command that adds an enumerated-value constraint, tying a class's property path to a
 * list of values. Construction captures the name, class, path, value list and optional id against
 * the class's ontology. executeUndoable logs them at info level, delegates creation to the
 * constraint manager and returns the new constraint.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class AddEnumeratedValueConstraint extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private PropertyPath fProperty;
	private List fValues;
	private UniqueID fId;

// **********************************************************************************************************
//   Initialization
// **********************************************************************************************************
	
	public AddEnumeratedValueConstraint (String name, OMSimpleClass cls, PropertyPath property, List values) {
		// Convenience form that forwards a null id.
		this(name,cls,property,values,null);
	}
	
	public AddEnumeratedValueConstraint (String name, OMSimpleClass cls, PropertyPath property, List values,UniqueID id) {
		// Resolving the ontology dereferences cls, so a null class fails at construction rather
		// than at execution.
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fProperty = property;
		fValues = values;
		fId = id;
	}

// **********************************************************************************************************
//   executeUndoable()
// **********************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fClass + "), name(" + fName + "), property(" + fProperty + "), values(" + fValues + ")");
		}
		// The value list is passed on as the reference held, without copying it here.
		EnumeratedValueConstraint constraint = getOntology().getConstraintManager().addEnumeratedValueConstraint(fName,fClass,fProperty,fValues,fId);
		return constraint;
	}

}
