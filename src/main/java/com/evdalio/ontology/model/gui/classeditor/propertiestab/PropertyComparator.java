/*
 * Orders properties for the index sort of the properties tree. Properties from different source
 * classes put those declared on the given current class after the rest and otherwise use
 * compareToByContent; properties sharing a source class compare by name.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

import java.util.Comparator;

public class PropertyComparator implements Comparator {

	private final OMSimpleClass fCurrentClass;

	public PropertyComparator(OMSimpleClass currentClass) {
		fCurrentClass = currentClass;
	}

	public int compare(Object o1, Object o2) {
		OMFunction prop1 = (OMFunction) o1;
		OMFunction prop2 = (OMFunction) o2;
		if (prop1.getSourceClass() != prop2.getSourceClass()) {
			if (prop1.getSourceClass() == fCurrentClass) {
				return 1;
			} else {
				if (prop2.getSourceClass() == fCurrentClass) {
					return -1;
				}
			}
			return prop1.compareToByContent(prop2);
		} else {
			if (prop1.getSourceClass() == prop2.getSourceClass()) {
				return prop1.getName().compareTo(prop2.getName());
			} else {
				return 0;
			}
		}
	}

	public static String getIndexStrValue(OMFunction prop) {
		return "";
	}
}
