/*
 * Model filter that lets the whole model through: it accepts every id and every parent-child
 * composition. One shared instance is reached through getInstance, since the constructor is
 * private.
 */
package com.evdalio.ontology.metamodel.filter;

import com.evdalio.id.UniqueID;

public class FullModelFilter implements ModelFilter {
	private static FullModelFilter fInstance = new FullModelFilter();


	private FullModelFilter() {}

	public static FullModelFilter getInstance() {
		return fInstance;
	}

	

	/**
	 * Accepts every id.
	 * @return boolean
	 */
	public boolean accepts(UniqueID id) {
		return true;
	}

	/**
	 * Does nothing, should never be called.
	 */
	public void addToIgnored(UniqueID id, String label) {
		// With assertions disabled this silently does nothing, so accepts still returns true for
		// the id.
		assert false : "Not allowed, this is a full model filter.";
	}

	

	/**
	 * @see com.evdalio.ontology.metamodel.filter.ModelFilter#acceptsComposition(UniqueID, UniqueID):boolean
	 */
	public boolean acceptsComposition(UniqueID parentID, UniqueID childID) {
		return true;
	}

}
