package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.PropertyPath;

import java.util.Arrays;

/** 
 * Sets the given properties on an equivalent constraint in an undoable manner.
 */
public class SetConstraintSecondProperty extends AbstractSetConstraintPropertiesCommand {
    
    public SetConstraintSecondProperty(EquivalentConstraint constraint, PropertyPath[] properties) {        
        // Arrays.asList returns a fixed-size list backed by the array, so later writes to the
        // array show through.
        super(constraint, Arrays.asList(properties));
    }

    
}
