/*
 * Undoable command that sets or clears a function's inverse. The inverse given at construction,
 * which may be null as SetTarget uses it, is logged and passed to setInverse on the function.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class SetInverse extends AbstractConceptCommand {
	//__________________________
	private OMFunction fInverse;

	//__________________________
	/**
	 * Creates a <code>SetInverse</code>.
	 */
	public SetInverse(OMFunction f, OMFunction inverse) {
		super(f);
		fInverse = inverse;
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) info("Params: concept(" + getConcept() + "), Inverse(" + fInverse + ")");
		// The constructor accepts only an OMFunction as the concept, so this cast holds.
		OMFunction omFunction = (OMFunction)getConcept();
		omFunction.setInverse(fInverse);
		return null;
	}

    /**
     * Only delegates to the inherited execute, so running this command behaves exactly as the base
     * class defines.
     */
    @Override
    public Object execute() throws ExtendedException {
        return super.execute();
    }
}
