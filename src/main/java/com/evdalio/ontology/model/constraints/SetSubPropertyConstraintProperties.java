/*
 * Undoable command that replaces a sub-property constraint's properties with the list
 * SubPropertyConstraint.asPropertyList builds from the new sub-property and super-property paths.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.PropertyPath;

public class SetSubPropertyConstraintProperties extends AbstractSetConstraintPropertiesCommand {
    
    public SetSubPropertyConstraintProperties(SubPropertyConstraint c, PropertyPath newSubProp, PropertyPath newSuperProp) {
        super(c, SubPropertyConstraint.asPropertyList(newSubProp, newSuperProp));        
    }

}
