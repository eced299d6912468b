/*
 * Unchecked exception that either takes a ready message or builds one describing a property path
 * whose target class cannot take the given step. createMessage fills a pattern from the path's
 * source class, local name and target, and from the step's text and source class.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.util.Stringifier;
import com.evdalio.util.StringUtil;

public class IncompatiblePropertyException extends RuntimeException {
	static final Stringifier fStringifier = new Stringifier();

	public IncompatiblePropertyException(PropertyPath path, PropertyPathStep step) {
		super(createMessage(path, step));
	}
	public IncompatiblePropertyException(String msg) {
		super(msg);
	}

	private static final String createMessage(PropertyPath path, PropertyPathStep step) {
		String pattern = "Current path: {0}.{1} : {2}\n" +
			"Tried adding step: {3}\n" +
			"Path target {2} is not a subclass of the step source {4}.";
		// Placeholder {2} appears twice, once in each of two lines; a missing path target is
		// written as "null" instead of throwing.
		return StringUtil.applyPattern(pattern, new String[] {
			path.getSourceClass().getLocalName(),
			path.getLocalName(),
			path.getSimpleTargetOf() == null? "null" : path.getSimpleTargetOf().getLocalName(),
			step.toString(),
			step.getSourceClass().getLocalName() });
	}

}
