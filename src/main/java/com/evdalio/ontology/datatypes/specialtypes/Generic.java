package com.evdalio.ontology.datatypes.specialtypes;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * Predefined tag for GenericInstance.
 * This is not a proper datatype, it is used to store instances
 * that have no datatype.
 */	
public interface Generic {
	
	/**
	 * Resolved once, when this interface first initializes, from Generic_ID.
	 */
	Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.Generic_ID,Generic.class);

}
