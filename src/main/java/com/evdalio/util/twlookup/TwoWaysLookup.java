package com.evdalio.util.twlookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table of values by two keys, looked up by both keys or by either one of them.
 * Make instances with {@link TwoWaysLookupFactory}.
 */
public class TwoWaysLookup {

	/** first key -> (second key -> value) */
	private final Map fByFirstKey;
	/** second key -> (first key -> value) */
	private final Map fBySecondKey;
	private long fSize;

	protected TwoWaysLookup(int initialCapacity) {
		int capacity = Math.max(initialCapacity, 1);
		fByFirstKey = new HashMap(capacity);
		fBySecondKey = new HashMap(capacity);
	}

	/** Puts the value under the two keys; returns the value they had before (null if none). */
	public synchronized Object put(Object firstKey, Object secondKey, Object value) {
		Map byFirst = innerMap(fByFirstKey, firstKey, true);
		if (!byFirst.containsKey(secondKey)) {
			fSize++;
		}
		Object prev = byFirst.put(secondKey, value);
		innerMap(fBySecondKey, secondKey, true).put(firstKey, value);
		return prev;
	}

	private static Map innerMap(Map outer, Object key, boolean create) {
		Map inner = (Map) outer.get(key);
		if (inner == null && create) {
			inner = new HashMap(4);
			outer.put(key, inner);
		}
		return inner;
	}

	/** The value under the two keys, or null. */
	public synchronized Object lookup(Object firstKey, Object secondKey) {
		Map inner = (Map) fByFirstKey.get(firstKey);
		return inner == null ? null : inner.get(secondKey);
	}

	/** The values under the first key (whatever the second key); empty if none. */
	public synchronized Collection lookupByFirstKey(Object firstKey) {
		Map inner = (Map) fByFirstKey.get(firstKey);
		return inner == null ? new ArrayList(0) : new ArrayList(inner.values());
	}

	/** The values under the second key (whatever the first key); empty if none. */
	public synchronized Collection lookupBySecondKey(Object secondKey) {
		Map inner = (Map) fBySecondKey.get(secondKey);
		return inner == null ? new ArrayList(0) : new ArrayList(inner.values());
	}

	/** The second keys and their values under the first key, or null if it has none. Read only. */
	public synchronized Map getMapByFirstKey(Object firstKey) {
		Map inner = (Map) fByFirstKey.get(firstKey);
		return inner == null ? null : Collections.unmodifiableMap(inner);
	}

	/** The first keys and their values under the second key, or null if it has none. Read only. */
	public synchronized Map getMapBySecondKey(Object secondKey) {
		Map inner = (Map) fBySecondKey.get(secondKey);
		return inner == null ? null : Collections.unmodifiableMap(inner);
	}

	/** The first keys that have values. Read only. */
	public synchronized Set getFirstKeys() {
		return Collections.unmodifiableSet(fByFirstKey.keySet());
	}

	/** The second keys that have values. Read only. */
	public synchronized Set getSecondKeys() {
		return Collections.unmodifiableSet(fBySecondKey.keySet());
	}

	/** Removes the value under the two keys and returns it (null if none). */
	public synchronized Object remove(Object firstKey, Object secondKey) {
		Map byFirst = (Map) fByFirstKey.get(firstKey);
		if (byFirst == null || !byFirst.containsKey(secondKey)) {
			return null;
		}
		Object prev = byFirst.remove(secondKey);
		if (byFirst.isEmpty()) {
			fByFirstKey.remove(firstKey);
		}
		Map bySecond = (Map) fBySecondKey.get(secondKey);
		bySecond.remove(firstKey);
		if (bySecond.isEmpty()) {
			fBySecondKey.remove(secondKey);
		}
		fSize--;
		return prev;
	}

	/** Removes all values under the first key. */
	public synchronized void removeByFirstKey(Object firstKey) {
		Map byFirst = (Map) fByFirstKey.get(firstKey);
		if (byFirst != null) {
			List secondKeys = new ArrayList(byFirst.keySet());
			for (Iterator it = secondKeys.iterator(); it.hasNext();) {
				remove(firstKey, it.next());
			}
		}
	}

	/** Removes all values under the second key. */
	public synchronized void removeBySecondKey(Object secondKey) {
		Map bySecond = (Map) fBySecondKey.get(secondKey);
		if (bySecond != null) {
			List firstKeys = new ArrayList(bySecond.keySet());
			for (Iterator it = firstKeys.iterator(); it.hasNext();) {
				remove(it.next(), secondKey);
			}
		}
	}

	/** The number of key pairs that have a value. */
	public synchronized long getSize() {
		return fSize;
	}

	public synchronized boolean isEmpty() {
		return fSize == 0;
	}

	public synchronized void clear() {
		fByFirstKey.clear();
		fBySecondKey.clear();
		fSize = 0;
	}

	/** A new list of all rows (first key, second key, value) of the table. */
	public synchronized List getTableRows() {
		List rows = new ArrayList((int) fSize);
		for (Iterator it = fByFirstKey.entrySet().iterator(); it.hasNext();) {
			Map.Entry outer = (Map.Entry) it.next();
			for (Iterator innerIt = ((Map) outer.getValue()).entrySet().iterator(); innerIt.hasNext();) {
				Map.Entry inner = (Map.Entry) innerIt.next();
				rows.add(new TwoWaysLookupRow(outer.getKey(), inner.getKey(), inner.getValue()));
			}
		}
		return rows;
	}

	@Override
	public synchronized String toString() {
		return fByFirstKey.toString();
	}
}
