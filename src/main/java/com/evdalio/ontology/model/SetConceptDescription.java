/*
 * Undoable command that sets a concept's description. The text given at construction is logged at
 * info level when enabled and passed to the concept's setDescription on execution, and the command
 * returns null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class SetConceptDescription extends AbstractConceptCommand {
	//__________________________
	private String fDesc;

	//__________________________
	/**
	 * Creates a <code>SetConceptDescription</code>.
	 */
	public SetConceptDescription(OMConcept c, String desc) {
		super(c);
		fDesc = desc;
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) info("Params: concept(" + getConcept() + "), desc(" + fDesc + ")");
		getConcept().setDescription(fDesc);
		return null;
	}

}
