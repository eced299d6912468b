package com.evdalio.ontology.model.util;

/**
 * For clients that have a more sophisticated set-change notification system than that used in
 * Infinity (for example, using OMFramework on the EDT thread), this allows them to create an
 * implementation and provide better performance.  See ConceptCacheSet for details.
 */
public interface ConceptSortingManager {
	/**
	 * @return true if the set has to be re-sorted
	 */
	public boolean needToSort();

	/**
	 * Called after the set has been sorted.
	 */
	public void sorted();
}
