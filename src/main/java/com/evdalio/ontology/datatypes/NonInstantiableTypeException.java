package com.evdalio.ontology.datatypes;

/**
 * <code>NonInstantiableTypeException</code> signals that
 * a special type cannot have instances.
 * 
 */

public class NonInstantiableTypeException extends RuntimeException {
	public NonInstantiableTypeException(Datatype t) {
		// String concatenation prints a null t as "null".
		super("The special type '" + t + "' cannot have instances.");
	}
}
