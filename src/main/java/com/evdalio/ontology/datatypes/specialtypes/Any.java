package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined datatype that is associated with arbitrary Java datatype. 
 */	
public interface Any {
	
	/**
	 * Resolved once, when this interface first initializes, from Any_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Any_ID,Any.class);

}
