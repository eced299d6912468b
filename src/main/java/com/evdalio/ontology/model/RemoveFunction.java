/*
 * Undoable ontology command that retires one function: on execution it logs the function when info
 * logging is enabled, calls retire and returns null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

/**
 * Command that retires a function.
 */
public class RemoveFunction extends AbstractOntologyCommand {
    private OMFunction fFunc;

    public RemoveFunction(OMFunction f) {
        super(f.getManager().getOntology());
        fFunc = f;
    }

    @Override
    protected Object executeUndoable() throws ExtendedException {
        if (isInfoEnabled()) {
            info("Params: function(" + fFunc + ")");
        }
        fFunc.retire();
        return null;
    }
}
