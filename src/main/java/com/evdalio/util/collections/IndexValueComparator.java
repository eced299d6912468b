package com.evdalio.util.collections;

import java.util.Comparator;

/**
 * Compares indexes (Integers) by the values they have in an array.
 */
public class IndexValueComparator<T> implements Comparator<Integer> {

	private final Object[] fValues;
	private final Comparator<T> fValueComparator;

	/** @param valueComparator compares the values; null for their natural order */
	public IndexValueComparator(Object[] values, Comparator<T> valueComparator) {
		fValues = values;
		fValueComparator = valueComparator;
	}

	@SuppressWarnings("unchecked")
	public int compare(Integer i1, Integer i2) {
		Object v1 = fValues[i1.intValue()];
		Object v2 = fValues[i2.intValue()];
		if (fValueComparator != null) {
			return fValueComparator.compare((T) v1, (T) v2);
		}
		return ComparatorUtil.COMPARABLE_COMPARATOR.compare(v1, v2);
	}
}
