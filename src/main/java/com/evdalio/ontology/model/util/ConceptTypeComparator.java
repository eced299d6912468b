package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMConcept;

import java.util.Comparator;

/**
 * System types must come after user types.
 * Otherwise types are sorted by name.
 */
public class ConceptTypeComparator implements Comparator {
	/**
	 * The comparator holds no state, so this one instance can be shared.
	 */
	public final static ConceptTypeComparator instance = new ConceptTypeComparator();

	/**
	 * Both arguments must be OMConcepts. Concepts of the same kind fall back to the name order.
	 */
	public int compare(Object o1, Object o2) {
		OMConcept c1 = (OMConcept)o1;
		OMConcept c2 = (OMConcept)o2;
		if (c1.isSystemConcept() && !c2.isSystemConcept()) {
			return 1;
		}
		else if (!c1.isSystemConcept() && c2.isSystemConcept()) {
			return -1;
		}
		else {
			return ConceptNameComparator.instance.compare(c1, c2);
		}
	}
}
