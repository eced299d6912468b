package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.util.ExtendedException;

import java.util.List;

/**
 * Undoable command that replaces the list of allowed values on an enumerated value constraint.
 */
public class SetEnumeratedValues extends AbstractConceptCommand {
    
    private List fValues;  
    
    public SetEnumeratedValues(EnumeratedValueConstraint c, List values) {
        super(c);
        fValues = values;
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        EnumeratedValueConstraint constraint = (EnumeratedValueConstraint)getConcept();    
         
        // Turns the values into text only for the log line; the constraint receives the list
        // itself.
        String newValuesString = ConstraintUtil.valueCollectionToString(getValues());
        if (isInfoEnabled())
            info("Params: concept(" + getConcept() + "), values(" + newValuesString + ")");
       
        constraint.setEnumeratedValues(getValues());
        return null;
    }
    
    private List getValues() {
        return fValues;
    }
}
