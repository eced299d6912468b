/*
 * Ontology exception whose two message arguments are the subclass and superclass, formatted by a
 * shared Stringifier, in that order.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.util.Stringifier;

public class InheritanceAlreadyExistsException extends OntologyException {
	static final Stringifier fStringifier = new Stringifier();

	public InheritanceAlreadyExistsException(OMSimpleClass subclass,
			OMSimpleClass superclass) {
		super(new String[] { fStringifier.toFormattedString(subclass),
				fStringifier.toFormattedString(superclass) });
	}
}
