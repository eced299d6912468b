package com.evdalio.util.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Counts per key.
 */
public interface CounterMap {

	/** The count of the key, 0 if it has none. */
	int getCount(Object key);

	/** Adds one to the count of the key and returns the new count. */
	int incrementCount(Object key);

	/** Sets the count of the key. */
	void setCount(Object key, int count);

	/** True if a count was set or incremented for the key. */
	boolean hasCount(Object key);

	/** The keys that have a count. */
	Set keySet();

	/** Increments the count of the value that each element maps to. */
	void fill(Collection elements, ElementMapper mapper);

	/** Removes all counts. */
	void clear();

	/** The keys by increasing count; keys of equal count in the order they were counted first. */
	List getKeysSortedByCount();

	/**
	 * One line for each key of this map or the other, in the order of the key comparator (by
	 * their text if null): the pattern filled with {0} the key (presented by the presenter,
	 * toString if null), {1} its count here, {2} its count in the other map and {3} the count
	 * here minus the count there.
	 */
	String getDiffAsString(CounterMap other, ElementPresenter keyPresenter, Comparator keyComparator, String pattern);
}
