package com.evdalio.persistence.hib;

import com.evdalio.util.Utilities;

/**
 * Session-safe wrapper for a concept that carries no internal data;
 * it only keeps the concept and its class.
 */
class EmptyConceptSessionSafeWrapper implements SessionSafeWrapperIfc {
	
	private Class fClass;
	private AbstractHibUConcept fHibUConcept;
	
	/**
	 * Null is rejected only by assertion. The concept's runtime class is captured once, here.
	 */
	public EmptyConceptSessionSafeWrapper(AbstractHibUConcept huc) {
		assert huc != null;
		fHibUConcept = huc;
		fClass = huc.getClass();
	}

	public AbstractHibUConcept getHibUConcept() {
		assert fClass != null;
		return fHibUConcept;
	}

	/**
	 * Returns the class recorded at construction, not one looked up again later.
	 */
	public Class getHibConceptClass() { return fClass; }

	public String toString() { return Utilities.getLocalClassName(this) + fHibUConcept; }
	
}
