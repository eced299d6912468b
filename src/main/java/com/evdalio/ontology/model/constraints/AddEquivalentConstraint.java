/*
 * Undoable command that declares two property paths of one class equivalent. Construction stores
 * the name, class, both paths and an optional id, and binds the command to the class's ontology.
 * executeUndoable logs them at info level and returns the equivalent constraint that the
 * ontology's constraint manager creates. AddEquivalentConstraintAndReversed also runs this command
 * nested.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

public class AddEquivalentConstraint extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private PropertyPath fProperty1;
	private PropertyPath fProperty2;
	private UniqueID fId;

// **********************************************************************************************************
//   Initialization
// **********************************************************************************************************

	public AddEquivalentConstraint (String name, OMSimpleClass cls, PropertyPath property1, PropertyPath property2, UniqueID id) {
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fProperty1 = property1;
		fProperty2 = property2;
		fId = id;
	}

	public AddEquivalentConstraint (String name, OMSimpleClass cls, PropertyPath property1, PropertyPath property2) {
		// Forwards a null id to the full constructor.
		this(name,cls,property1,property2,null);
	}

// **********************************************************************************************************
//  executeUndoable() 
// **********************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fClass + "), name(" + fName + "), property1(" + fProperty1 + "), property2(" + fProperty2 + ")");
		}
		// The paths keep the order given to the constructor, property1 before property2.
		EquivalentConstraint constraint = getOntology().getConstraintManager().addEquivalentConstraint(fName,fClass,fProperty1,fProperty2,fId);
		return constraint;
	}

}
