/*
 * Undoable command that removes one property path from a lookup table constraint by calling the
 * constraint's removePropertyPath.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

public class RemovePropertyFromLookupTableConstraintCommand extends AbstractConceptCommand {

    PropertyPath fPath = null;
    LookupTableConstraint fConstraint = null;
    
    public RemovePropertyFromLookupTableConstraintCommand(LookupTableConstraint constraint, PropertyPath path) {
        // The constraint is passed to super as the command's concept and also kept with its exact
        // type, so executeUndoable needs no cast.
        super(constraint);
        fPath = path;
        fConstraint = constraint;
    }
    @Override
    protected Object executeUndoable() throws ExtendedException {
        getConstraint().removePropertyPath(getPath());
        return null;
    }
    private LookupTableConstraint getConstraint() {
        return fConstraint;
    }
    private PropertyPath getPath() {
        return fPath; 
    }
}
