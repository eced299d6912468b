/*
 * Undoable command that sets the lookup table of a lookup table constraint, logging both when info
 * logging is on.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.AbstractConceptCommand;

public class SetLookupTableCommand extends AbstractConceptCommand {
    
    private LookupTable fTable;
    
    public SetLookupTableCommand(LookupTableConstraint c, LookupTable table) {
        super(c);
        fTable = table;
    }

    @Override
    protected Object executeUndoable() {
        if (isInfoEnabled())
            info("Params: concept(" + getConcept() + "), table(" + fTable + ")");
        // This cast holds because the constructor accepts only a LookupTableConstraint.
        LookupTableConstraint c = (LookupTableConstraint)getConcept();
        c.setLookupTable(fTable);
        return null;
    }
    
}
