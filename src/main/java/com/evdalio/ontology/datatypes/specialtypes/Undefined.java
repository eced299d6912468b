package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined datatype for storing state for instance that are undefined. 
 */	
public interface Undefined {
	
	/**
	 * Resolved once, when this interface first initializes, from Undefined_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Undefined_ID,Undefined.class);

}
