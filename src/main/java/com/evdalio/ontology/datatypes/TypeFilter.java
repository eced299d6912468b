package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.model.OMClass;

/**
<CODE>TypeFilter</CODE> is an abstract filter for types.
*/

public interface TypeFilter {
	/**
	 * The same check seen two ways: by datatype or by ontology class.
	 */
	public boolean accepts(Datatype t);
	public boolean accepts(OMClass ontoClass);
}
