/*
 * Exception carrying a class name and property name, both passed straight to OntologyIOException.
 */
package com.evdalio.ontology.model.io;

public class IllegalPropertyReferenceException extends OntologyIOException {

	public IllegalPropertyReferenceException(String clsName, String propName) {
		super(clsName, propName);
	}

}
