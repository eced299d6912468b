/*
 * Exception built in steps: super(true) first, then init with the id and cause, then the message
 * arguments set separately.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.util.ExtendedException;

public class IllegalMDGuiDefException extends ExtendedException {
	public IllegalMDGuiDefException(String exceptionId, String[] args, Throwable cause) {
		// Subclasses such as DuplicationSectionMDGuiDefException inherit this three-step setup
		// through their super call.
		super(true);
		init(exceptionId, cause);
		setMessageArgs(args);
	}

}
