package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined datatype for storing state for instance that contain non-supported (yet) feature.
 */	
public interface Unsupported {
	
	/**
	 * Resolved once, when this interface first initializes, from Unsupported_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Unsupported_ID,Unsupported.class);

}
