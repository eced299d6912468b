/*
 * Orders OMFunctions by name and, when names are equal, by the string form of their source
 * classes.
 */
package com.evdalio.ontology.util;

import com.evdalio.ontology.model.OMFunction;

import java.util.Comparator;

/**
*	Class to sort properties alphabetically, then by source class
*
*/
public class PropertyNameComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		if (o1 instanceof OMFunction && o2 instanceof OMFunction) {
		OMFunction f1 = (OMFunction) o1;
		OMFunction f2 = (OMFunction) o2;
		int nameCompare = f1.getName().compareTo(f2.getName());
		if (nameCompare != 0) {
			return(nameCompare);
		} else {
			return(f1.getSourceClass().toString().compareTo(f2.getSourceClass().toString()));
		}
		}
		// Any pair where either object is not an OMFunction compares as -1.
		return(-1);
	}

}
