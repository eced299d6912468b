/*
 * Undoable command that registers an already built TypeRestrictionConstraint. The constructor
 * binds the command to the ontology of the constraint's manager. executeUndoable logs the owner,
 * name, property and target subclass at info level, hands the object to the ontology's constraint
 * manager and returns what the manager gives back.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.util.ExtendedException;

public class AddTypeRestrictionConstraint extends AbstractOntologyCommand {
	private TypeRestrictionConstraint fConstraint;

// **************************************************************************************************************
//     Initialization
// **************************************************************************************************************
	
	public AddTypeRestrictionConstraint(TypeRestrictionConstraint constraint){
		// The constraint must already have a manager, because its ontology is resolved here.
		super(constraint.getManager().getOntology());
		fConstraint = constraint;
	}

// **************************************************************************************************************
//     executeUndoable()
// **************************************************************************************************************
	
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fConstraint.getOwner() + 
					"), name(" + fConstraint.getName() + 
					"), property(" + fConstraint.getProperty() + 
					"), restricted to type(" + fConstraint.getTargetSubClass() + ")");
		}
		TypeRestrictionConstraint constraint = getOntology().getConstraintManager().addTypeRestrictionConstraint(fConstraint);
		return constraint;
	}

}
