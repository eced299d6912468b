/*
 * Maps each key to a collection of values that a subclass creates, over a plain or
 * insertion-ordered hash map. Adding creates a key's collection on first use. Removing its last
 * value drops the key, so normally no key is left with an empty collection. Adding an empty
 * collection is the exception, which keeps the key as a cached empty lookup. Reading, counting and
 * iterating walk the same map, and getSortedCopy rebuilds an ordered copy through the subclass's
 * createEmptyCopy.
 */
package com.evdalio.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Base of the multi maps over a hash map of keys to value collections. Subclasses decide the kind
 * of value collection.
 */
public abstract class AbstractMultiHashMap implements MultiMap {

	protected static final int DEFAULT_KEY_CAPACITY = 16;
	protected static final int DEFAULT_VALUE_SIZE = 4;

	/**
	 * Keys to live value collections; which collection kind, and so whether duplicate values are
	 * kept, comes from the subclass.
	 */
	private final Map fKey2ValuesMap;
	private final int fInitValueSize;

	protected AbstractMultiHashMap() {
		this(DEFAULT_KEY_CAPACITY, DEFAULT_VALUE_SIZE, false);
	}

	protected AbstractMultiHashMap(int initialKeyCapacity) {
		this(initialKeyCapacity, DEFAULT_VALUE_SIZE, false);
	}

	protected AbstractMultiHashMap(int initialKeyCapacity, int initValueSize) {
		this(initialKeyCapacity, initValueSize, false);
	}

	/**
	 * @param initialKeyCapacity the initial capacity of the key map
	 * @param initValueSize the initial capacity of each key's value collection
	 * @param orderedKeys true to keep the keys in the order they were first added
	 */
	protected AbstractMultiHashMap(int initialKeyCapacity, int initValueSize, boolean orderedKeys) {
		// Zero or negative capacities become 1; HashMap rejects a negative capacity with an
		// IllegalArgumentException.
		int capacity = Math.max(initialKeyCapacity, 1);
		// A LinkedHashMap keeps keys in first-added order, which getSortedCopy relies on to keep
		// its sorted key order.
		fKey2ValuesMap = orderedKeys ? new LinkedHashMap(capacity) : new HashMap(capacity);
		fInitValueSize = Math.max(initValueSize, 1);
	}

	/** The initial capacity of each key's value collection. */
	protected int getInitValueSize() {
		return fInitValueSize;
	}

	/** Makes an empty value collection. */
	protected abstract Collection createNewMultiValueCollection();

	/** Makes an empty value collection for the given key. */
	protected Collection createNewMultiValueCollection(Object key) {
		return createNewMultiValueCollection();
	}

	/** Makes an empty multi map of the same kind, for copies. */
	protected abstract AbstractMultiHashMap createEmptyCopy(int keyCount, boolean orderedKeys);

	/** The value collection of the key, made if it has none. */
	protected Collection getOrCreateValues(Object key) {
		Collection values = (Collection) fKey2ValuesMap.get(key);
		if (values == null) {
			values = createNewMultiValueCollection(key);
			fKey2ValuesMap.put(key, values);
		}
		return values;
	}

	public boolean add(Object key, Object value) {
		// Returns whatever the value collection's add returns, so a set-based subclass gives false
		// for a value already under the key.
		return getOrCreateValues(key).add(value);
	}

	/**
	 * An empty collection still enters the key (with no values), so callers can cache "looked up,
	 * nothing found".
	 */
	public void addAll(Object key, Collection values) {
		// A null collection leaves the key absent, unlike an empty one, which enters it.
		if (values == null) {
			return;
		}
		getOrCreateValues(key).addAll(values);
	}

	public void addAll(MultiMap other) {
		for (Iterator it = other.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			addAll(key, other.getValues(key));
		}
	}

	public void putValues(Object key, Collection values) {
		// Removing first makes this a replace rather than a merge; a null collection leaves the
		// key removed altogether.
		fKey2ValuesMap.remove(key);
		addAll(key, values);
	}

	/**
	 * Gives the live collection or null; emptying it directly does not drop the key the way
	 * remove(key, value) does.
	 */
	public Collection getValues(Object key) {
		return (Collection) fKey2ValuesMap.get(key);
	}

	public boolean containsKey(Object key) {
		return fKey2ValuesMap.containsKey(key);
	}

	public boolean containsValue(Object key, Object value) {
		Collection values = getValues(key);
		return values != null && values.contains(value);
	}

	public boolean remove(Object key, Object value) {
		Collection values = getValues(key);
		if (values == null || !values.remove(value)) {
			return false;
		}
		// Dropping the key keeps containsKey and getKeyCount in step with the values actually
		// held.
		if (values.isEmpty()) {
			fKey2ValuesMap.remove(key);
		}
		return true;
	}

	public Collection removeValues(Object key) {
		return (Collection) fKey2ValuesMap.remove(key);
	}

	public Set keySet() {
		return fKey2ValuesMap.keySet();
	}

	public Collection getAllValues() {
		// Presizing costs one extra pass over all collections, through getTotalValueCount, before
		// copying.
		List all = new ArrayList(getTotalValueCount());
		for (Iterator it = fKey2ValuesMap.values().iterator(); it.hasNext();) {
			all.addAll((Collection) it.next());
		}
		return all;
	}

	public Collection getAllValueCollections() {
		// Only the outer view is unmodifiable; the collections inside are still the live ones.
		return Collections.unmodifiableCollection(fKey2ValuesMap.values());
	}

	public Iterator valueIterator() {
		final Iterator collIt = fKey2ValuesMap.values().iterator();
		return new Iterator() {
			private Iterator fValueIt = Collections.EMPTY_LIST.iterator();

			public boolean hasNext() {
				// Loops past empty collections, such as those entered by addAll with an empty
				// collection, until a value is found or the collections run out.
				while (!fValueIt.hasNext()) {
					if (!collIt.hasNext()) {
						return false;
					}
					fValueIt = ((Collection) collIt.next()).iterator();
				}
				return true;
			}

			public Object next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return fValueIt.next();
			}

			// Removing here could leave an empty collection behind under its key, bypassing the
			// key-dropping rule of remove(key, value).
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	public int getKeyCount() {
		return fKey2ValuesMap.size();
	}

	public int getValueCount(Object key) {
		Collection values = getValues(key);
		return values == null ? 0 : values.size();
	}

	public int getTotalValueCount() {
		int count = 0;
		for (Iterator it = fKey2ValuesMap.values().iterator(); it.hasNext();) {
			count += ((Collection) it.next()).size();
		}
		return count;
	}

	public boolean isEmpty() {
		return fKey2ValuesMap.isEmpty();
	}

	public void clear() {
		fKey2ValuesMap.clear();
	}

	public MultiMap getSortedCopy(Comparator keyComparator, Comparator valueComparator) {
		// A null comparator falls back to ComparatorUtil.toStringComparator, for keys and values
		// separately.
		Comparator keyComp = keyComparator != null ? keyComparator : ComparatorUtil.toStringComparator;
		Comparator valueComp = valueComparator != null ? valueComparator : ComparatorUtil.toStringComparator;
		List keys = new ArrayList(keySet());
		Collections.sort(keys, keyComp);
		// Ordered keys make the copy iterate in the sorted key order; whether values keep their
		// sorted order depends on the subclass's collection.
		AbstractMultiHashMap copy = createEmptyCopy(keys.size(), true);
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Object key = it.next();
			// Copies before sorting so this map's own collections are left unchanged.
			List values = new ArrayList(getValues(key));
			Collections.sort(values, valueComp);
			copy.addAll(key, values);
		}
		return copy;
	}

	public String toSortedString() {
		return toSortedString(null, null);
	}

	public String toSortedString(ElementPresenter keyPresenter, ElementPresenter valuePresenter) {
		return CollectionUtil.asString(this, "", "", "\n", ": ", ", ", true, keyPresenter, valuePresenter);
	}

	public String dumpTotalStats() {
		int maxValues = 0;
		for (Iterator it = fKey2ValuesMap.values().iterator(); it.hasNext();) {
			// With key A holding 3 values and key B holding 1, this gives 3, and the result reads
			// keys=2, values=4, max values per key=3.
			maxValues = Math.max(maxValues, ((Collection) it.next()).size());
		}
		return "keys=" + getKeyCount() + ", values=" + getTotalValueCount() + ", max values per key=" + maxValues;
	}

	@Override
	public String toString() {
		return fKey2ValuesMap.toString();
	}
}
