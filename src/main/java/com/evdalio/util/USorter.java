package com.evdalio.util;

import java.util.Comparator;

/**
 * A comparator with a sort type (chosen by subclasses) and a direction.
 */
public abstract class USorter implements Comparator {

	private final int fSortType;
	private final boolean fAscending;

	public USorter(int sortType) {
		this(sortType, true);
	}

	public USorter(int sortType, boolean ascending) {
		fSortType = sortType;
		fAscending = ascending;
	}

	public int getSortType() {
		return fSortType;
	}

	public boolean isAscending() {
		return fAscending;
	}

	/**
	 * Compares in ascending order by the sort type.
	 */
	public abstract int internalCompare(Object o1, Object o2);

	public int compare(Object o1, Object o2) {
		int result = internalCompare(o1, o2);
		return fAscending ? result : -result;
	}
}
