package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined datatype for storing state for instance that contain invalid value.
 */	
public interface Invalid {
	
	/**
	 * Resolved once, when this interface first initializes, from Invalid_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Invalid_ID,Invalid.class);

}
