/*
 * An ExtendedException for ontology I/O. Each constructor packs its message pieces into a string
 * array and passes it to the superclass with an optional key and cause.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.id.UniqueID;
import com.evdalio.util.ExtendedException;

public class OntologyIOException extends ExtendedException {

	public OntologyIOException() {
		super(null, null, null);
	}
	
	public OntologyIOException(String msg) {
		super(null, new String[] {msg}, null);
	}

	public OntologyIOException(String msg, Throwable cause) {
		super(null, new String[] {msg}, cause);
	}

	public OntologyIOException(String clsName, String propName) {
		super(null, new String[] {clsName, propName}, null);
	}

	public OntologyIOException(String key, UniqueID id, String clsName, 
			String propName) {
		// Calls toString on id, so a null id throws a NullPointerException. The id comes first in
		// the array, followed by the class name and the property name.
		super(key, new String[] {id.toString(), clsName, propName}, null);
	}

	public OntologyIOException(String clsName, String propName, 
							   Throwable cause) {
		super(null, new String[] {clsName, propName}, cause);
	}


}
