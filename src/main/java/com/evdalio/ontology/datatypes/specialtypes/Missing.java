package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined datatype for storing state for instance that contain no value.
 */	
public interface Missing {
	
	/**
	 * Resolved once, when this interface first initializes, from Missing_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Missing_ID,Missing.class);

}
