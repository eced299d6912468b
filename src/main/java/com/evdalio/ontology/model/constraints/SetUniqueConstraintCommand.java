package com.evdalio.ontology.model.constraints;

import java.util.List;

/** 
 * Command to set a new list of properties to a unique constraint 
 * in an undoable manner.
 */
public class SetUniqueConstraintCommand extends AbstractSetConstraintPropertiesCommand {
    
/**
 * @see AbstractSetConstraintPropertiesCommand
 */    
    public SetUniqueConstraintCommand(UniqueConstraint c, List properties) {
        // The list is passed through as given, with no copy made here.
        super(c, properties);
    }
   
}
