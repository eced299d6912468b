package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

/**
 * Undoable command that changes the target subclass of a type restriction constraint.
 */
public class SetTypeRestrictionConstraint extends AbstractConceptCommand {
    private OMSimpleClass fNewSimpleTargetSubClass;
   
    /**
     * Creates a new Command to change the target Class.
     * @param constraint An valid constraint.
     * @param newSimpleTargetSubClass a valid targetSubClass of that Class.  Note that the actual
     * targetClass of the properties defined for that constraint are not checked.
     */
    public SetTypeRestrictionConstraint(TypeRestrictionConstraint constraint, OMSimpleClass newSimpleTargetSubClass) {
        super(constraint);
        fNewSimpleTargetSubClass = newSimpleTargetSubClass;
    }
    
    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled())
            info("Params: concept(" + getConcept() + "), newSimpleTargetSubClass(" + fNewSimpleTargetSubClass + ")");
        TypeRestrictionConstraint c = (TypeRestrictionConstraint)getConcept();
        // The new class is passed on unchanged. No check against the targets of the constraint's
        // properties happens in this command.
        c.setTargetSubClass(fNewSimpleTargetSubClass);
        return null;
    }
    
}
