package com.evdalio.ontology.model.util;

import com.evdalio.util.collections.SortCacheSet;

import java.util.Collection;

/**
 * Extends SortCacheSet with sorting criterion for OM concept lists
 */
public class ConceptCacheSet extends SortCacheSet {
	/**
	 * This field is static, so one manager governs the sorting of every ConceptCacheSet.
	 */
	private static ConceptSortingManager fSortManager;
	/**
	 * For clients that have a more sophisticated set-change notification system than that used in
	 * Infinity (for example, using OMFramework on the EDT thread), this allows them to create an
	 * implementation of ConceptSortingManager and provide better performance
	 * @param sortManager
	 */


	public static void setSortManager(ConceptSortingManager sortManager) {
		fSortManager = sortManager;
	}

	public ConceptCacheSet() {
		super();
	}

	/**
	 * Creates a CC set with the elements in the Collection coll
	 * @param coll a java collection
     */
	public ConceptCacheSet(Collection coll) {
		super(coll);
	}

	public ConceptCacheSet(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public ConceptCacheSet(int initialCapacity) {
		super(initialCapacity);
	}


	/**
	 * The superclass's own need to sort always wins. Without a manager the set re-sorts on every
	 * check.
	 */
	protected boolean needToSort() {
		if (super.needToSort())  {
			return true;
		}
		else {
			if (fSortManager != null) {
				return fSortManager.needToSort();
			}
			else {
				return true;
			}
		}
	}

	/**
	 * Reports each completed sort to the manager. With no manager nothing is recorded.
	 */
	protected void sorted() {
		if (fSortManager != null) {
			fSortManager.sorted();
		}
	}

}
