/*
 * Ontology exception whose single message argument is the rejected name.
 */
package com.evdalio.ontology.model;

public class IllegalNameException extends OntologyException {
	public IllegalNameException(String name) {
		super(new String[] { name });
	}
}
