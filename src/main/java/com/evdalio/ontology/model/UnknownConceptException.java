package com.evdalio.ontology.model;

/**
 * Ontology exception for an unknown concept. Its single message argument is the concept's name,
 * the given name, or "null" for a null concept.
 */
public class UnknownConceptException extends OntologyException {
	//_____________________________
	public UnknownConceptException(OMConcept c) {
		super(new String[] { c == null ? "null" : c.getName() } );
	}

	//_____________________________
	public UnknownConceptException(String name) {
		super(new String[] { name } );
	}

}
