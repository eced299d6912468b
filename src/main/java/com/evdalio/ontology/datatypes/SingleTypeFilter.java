/*
 * Accepts exactly one datatype, by equals, or an ontology class whose string form equals that
 * datatype's ontology class name; the stored type must be non-null.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.model.OMClass;

/**
<CODE>SingleTypeFilter</CODE> is a <CODE>TypeFilter</CODE> that accepts a single type.
*/

public class SingleTypeFilter implements TypeFilter {
	private Datatype fType;
	
	public SingleTypeFilter(Datatype type) {
		fType = type;
	}
	
	public boolean accepts(Datatype t) {
		return fType.equals(t);
	}
	
	public boolean accepts(OMClass otoClass) {
		return fType.getOntologyClassName().equals(otoClass.toString());
	}
}
