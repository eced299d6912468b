/*
 * Undoable command whose execution delegates entirely to a nested AddEquivalentConstraint built
 * from the same name, class, paths and id. It stores the arguments at construction. When run, it
 * logs them at info level and returns the equivalent constraint the nested command yields.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

public class AddEquivalentConstraintAndReversed extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private PropertyPath fProperty1;
	private PropertyPath fProperty2;
	private UniqueID fId;

// **********************************************************************************************************
//   Initialization
// **********************************************************************************************************

	public AddEquivalentConstraintAndReversed (String name, OMSimpleClass cls, PropertyPath property1, PropertyPath property2) {
		// Forwards a null id.
		this(name,cls,property1,property2,null);
	}
	
	public AddEquivalentConstraintAndReversed (String name, OMSimpleClass cls, PropertyPath property1, PropertyPath property2, UniqueID id) {
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fProperty1 = property1;
		fProperty2 = property2;
		fId = id;
	}

// **********************************************************************************************************
//  executeUndoable() 
// **********************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fClass + "), name(" + fName + "), property1(" + fProperty1 + "), property2(" + fProperty2 + ")");
		}
		// The nested command is run through its own execute() rather than its executeUndoable, so
		// it passes through its base class's execute path. The result is cast to
		// EquivalentConstraint, which is the type AddEquivalentConstraint returns.
		EquivalentConstraint ec= (EquivalentConstraint)(new AddEquivalentConstraint(fName,fClass,fProperty1,fProperty2,fId).execute());
		return ec;
	}

}
