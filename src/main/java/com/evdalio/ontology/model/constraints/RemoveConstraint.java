/*
 * Undoable command that removes one class constraint. It goes through the constraint manager of
 * the ontology that owns the constraint, and logs the constraint first when info logging is on.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.util.ExtendedException;

public class RemoveConstraint extends AbstractOntologyCommand {
    
    private OMClassConstraint fConstraint;
    
    public RemoveConstraint(OMClassConstraint constraint) {
        super(constraint.getManager().getOntology());
        fConstraint = constraint;
    }
    
    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled())
            info("Params: constraint(" + fConstraint + ")");
           
        getOntology().getConstraintManager().removeConstraint(fConstraint);
        return null;
    }
}
