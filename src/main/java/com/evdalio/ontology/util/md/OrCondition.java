/*
 * An OR-kind composite condition that only passes its prefix path to CompositeCondition.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.model.PropertyPath;

public class OrCondition extends CompositeCondition {

	public OrCondition(PropertyPath prefixPP) {
		super(prefixPP);
	}
}
