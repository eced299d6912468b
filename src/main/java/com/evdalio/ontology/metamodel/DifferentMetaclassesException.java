/*
 * Exception that forwards its message id, message arguments and cause unchanged to the
 * ExtendedException constructor.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.util.ExtendedException;

public class DifferentMetaclassesException extends ExtendedException {

	public DifferentMetaclassesException(String exceptionId, String[] msgArgs,
			Throwable cause) {
		super(exceptionId, msgArgs, cause);
	}

}
