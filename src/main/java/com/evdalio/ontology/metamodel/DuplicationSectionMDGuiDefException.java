/*
 * Subtype of IllegalMDGuiDefException that adds no state, so catching the parent also catches it.
 */
package com.evdalio.ontology.metamodel;

public class DuplicationSectionMDGuiDefException extends IllegalMDGuiDefException {

	public DuplicationSectionMDGuiDefException(String exceptionId, String[] args, Throwable cause) {
		super(exceptionId, args, cause);
	}

}
