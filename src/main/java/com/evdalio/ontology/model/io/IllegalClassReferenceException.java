/*
 * Exception raised with a namespace and class name; the ID variant also passes a key built from
 * this class's name plus ".WITH_ID".
 */
package com.evdalio.ontology.model.io;

import com.evdalio.id.UniqueID;

public class IllegalClassReferenceException extends OntologyIOException {

	public IllegalClassReferenceException(UniqueID clsID, String namespace, String cls) {
		super(IllegalClassReferenceException.class.getName() + ".WITH_ID", clsID, namespace, cls);
	}
	
	public IllegalClassReferenceException(String namespace, String cls) {
		super(namespace, cls);
	}
}
