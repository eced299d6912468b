package com.evdalio.ontology.model;

import com.evdalio.ontology.util.Stringifier;

/**
 * Ontology exception for an unknown class. Its single message argument is the class formatted by a
 * shared Stringifier, or the literal "null" when no class is given.
 */
public class UnknownClassException extends OntologyException {
	//_____________________________
	static final Stringifier fStringifier = new Stringifier();

	//_____________________________
	public UnknownClassException(OMClass c) {
		super(new String[] { c == null ? "null" : fStringifier.toFormattedString(c) } );
	}

}
