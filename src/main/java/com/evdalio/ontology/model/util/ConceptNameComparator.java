/*
 * Orders concepts by name, ignoring case, through a shared singleton. When two OMConcepts have the
 * same short name, their full names break the tie.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.util.StringUtil;

import java.text.Collator;
import java.util.Comparator;

public class ConceptNameComparator implements Comparator {

	public final static ConceptNameComparator instance = new ConceptNameComparator();

	private ConceptNameComparator() {
	}

	public int compare(Object o1, Object o2) {
		UConcept c1 = (UConcept)o1;
		UConcept c2 = (UConcept)o2;
		Collator collator = Collator.getInstance();
		collator.setStrength(Collator.SECONDARY);
		int compare = StringUtil.compareIgnoreCaseFastLatinOnly(c1.getName(), c2.getName());
		// Equal names on concepts that are not both OMConcepts compare as 0, so a sorted set keeps
		// only one of them.
		if (compare == 0 && o1 instanceof OMConcept && o2 instanceof OMConcept) {
			OMConcept oc1 = (OMConcept)o1;
			OMConcept oc2 = (OMConcept)o2;
			compare = StringUtil.compareIgnoreCaseFastLatinOnly(oc1.getFullName(),oc2.getFullName());
		}
		return compare;
	}

}
