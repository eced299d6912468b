/*
 * Undoable command that sets the conversion formula of a conversion constraint, logging both when
 * info logging is on.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;
import com.evdalio.util.ExtendedException;

public class SetConversionFormula extends AbstractConceptCommand {
    
    private ConversionFormula fFormula;
    
    public SetConversionFormula(ConversionConstraint c, ConversionFormula f) {
        super(c);
        fFormula = f;
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled())
            info("Params: concept(" + getConcept() + "), formula(" + fFormula + ")");
        // This cast holds because the constructor accepts only a ConversionConstraint as the
        // concept.
        ConversionConstraint constraint = (ConversionConstraint)getConcept();
        constraint.setConversionFormula(fFormula);
        return null;
    }
    
}
