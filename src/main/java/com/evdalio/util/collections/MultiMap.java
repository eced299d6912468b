package com.evdalio.util.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

/**
 * A map from each key to a collection of values. A key is present while it has at least one
 * value; asking for the values of an absent key gives null.
 */
public interface MultiMap {

	/** Adds the value to the values of the key; false if the values did not change. */
	boolean add(Object key, Object value);

	/** Adds the values to the values of the key. */
	void addAll(Object key, Collection values);

	/** Adds all keys and values of the other multi map. */
	void addAll(MultiMap other);

	/** Replaces the values of the key by the given ones (removes the key if there are none). */
	void putValues(Object key, Collection values);

	/** The values of the key, or null if it has none. The collection is the map's own. */
	Collection getValues(Object key);

	boolean containsKey(Object key);

	/** True if the value is among the values of the key. */
	boolean containsValue(Object key, Object value);

	/** Removes the value from the values of the key; true if it was there. */
	boolean remove(Object key, Object value);

	/** Removes the key with all its values, and returns them (null if it had none). */
	Collection removeValues(Object key);

	/** The keys that have values. */
	Set keySet();

	/** A new list with the values of all keys. */
	Collection getAllValues();

	/** The value collections of all keys. */
	Collection getAllValueCollections();

	/** Iterates over the values of all keys. */
	Iterator valueIterator();

	int getKeyCount();

	/** The number of values of the key (0 if it has none). */
	int getValueCount(Object key);

	/** The number of values of all keys together. */
	int getTotalValueCount();

	boolean isEmpty();

	void clear();

	/**
	 * A copy whose keys, and the values of each key, are in the order of the comparators (by
	 * their string forms where a comparator is null).
	 */
	MultiMap getSortedCopy(Comparator keyComparator, Comparator valueComparator);

	/** One line per key ("key: value, value"), lines and values sorted by their text. */
	String toSortedString();

	/** Like {@link #toSortedString()}, presenting keys and values with the given presenters (null: toString). */
	String toSortedString(ElementPresenter keyPresenter, ElementPresenter valuePresenter);

	/** Counts of keys and values, for statistics output. */
	String dumpTotalStats();
}
