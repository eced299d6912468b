/*
 * Ontology exception built from a subclass and superclass pair, optionally with an error flag, or
 * from a single class name. The flag constructor passes the flag to the superclass and sets the
 * two formatted arguments afterwards; the others pass their arguments directly.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.util.Stringifier;

public class InheritanceException extends OntologyException {
	static final Stringifier fStringifier = new Stringifier();

	public InheritanceException(OMSimpleClass subclass,
			OMSimpleClass superclass, boolean senderror) {
		super(senderror);
		setMessageArgs(new String[] { fStringifier.toFormattedString(subclass),
				fStringifier.toFormattedString(superclass) });
	}

	public InheritanceException(OMSimpleClass subclass, 
			OMSimpleClass superclass) {
		super(new String[] { fStringifier.toFormattedString(subclass),
				fStringifier.toFormattedString(superclass) });
	}
	
	public InheritanceException(String cls) {
		super(new String[] {cls});
	}
}
