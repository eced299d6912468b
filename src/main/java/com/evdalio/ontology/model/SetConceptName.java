/*
 * Undoable command that renames a concept. It passes the stored name and a flag to the concept's
 * setName and returns null.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public class SetConceptName extends AbstractConceptCommand {
	//__________________________
	private String fName;
	/**
	 * The public constructor always sets this to true; only the package-private constructor can
	 * pass false to setName.
	 */
	private boolean fCheck = true;

	//__________________________
	/**
	 * Creates a <code>SetConceptName</code>.
	 */
	public SetConceptName(OMConcept c, String name) {
		this(c, name, true);
	}

	//__________________________
	SetConceptName(OMConcept c, String name, boolean check) {
		super(c);
		fName = name;
		fCheck = check;
	}

	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) info("Params: concept(" + getConcept() + "), name(" + fName + ")");
		getConcept().setName(fName, fCheck);
		return null;
	}

}
