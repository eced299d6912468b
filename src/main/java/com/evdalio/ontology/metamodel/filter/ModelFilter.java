package com.evdalio.ontology.metamodel.filter;

import com.evdalio.id.UniqueID;

/**
 * Interface used to get the restricted model of skeleton.
 */
public interface ModelFilter {
	/**
	 * Use to decide what should be in the given model.
	 * @param id
	 * @return boolean true if the given id is accepted in the corresponding skeleton.
	 */
	boolean accepts(UniqueID id);
	
	/**
	 * Adds the given id to the elements that should be ignored in the filtered model.
	 * @param id that should be ignored, will notify future accepts(id) to return false
	 * @param label used for debugging purposes
	 */
	void addToIgnored(UniqueID id, String label);
	
	/**
	 * Returns true if the filter accepts the given composition
	 * @param parentID 
	 * @param childID
	 * @return boolean
	 */
	boolean acceptsComposition(UniqueID parentID, UniqueID childID);
}
