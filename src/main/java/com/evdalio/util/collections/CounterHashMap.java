/*
 * Counts per key with each count kept in a one-element int array inside a map that createMap
 * builds, a LinkedHashMap here, so key order is the order of first counting. getCount reads 0 for
 * an absent key. incrementCount, setCount and fill add a key's holder on first use and then change
 * it in place. getKeysSortedByCount, getDiffAsString and toString all read counts through
 * getCount.
 */
package com.evdalio.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A counter map over a hash map of the keys (compared by equals).
 */
public class CounterHashMap implements CounterMap {

	/**
	 * Holding a count as an int array lets incrementCount and setCount change it without putting
	 * the key again.
	 */
	private final Map fKey2CountMap;

	public CounterHashMap() {
		this(16);
	}

	public CounterHashMap(int initialCapacity) {
		// createMap runs inside this constructor, so an override runs before the subclass's own
		// fields are set and must not rely on them.
		fKey2CountMap = createMap(initialCapacity);
	}

	/** Makes the map that holds the counts. */
	protected Map createMap(int initialCapacity) {
		return new LinkedHashMap(initialCapacity);
	}

	public int getCount(Object key) {
		int[] count = (int[]) fKey2CountMap.get(key);
		return count == null ? 0 : count[0];
	}

	public int incrementCount(Object key) {
		int[] count = (int[]) fKey2CountMap.get(key);
		if (count == null) {
			count = new int[1];
			fKey2CountMap.put(key, count);
		}
		// On the first call for a key the new holder is [0], so this returns 1.
		return ++count[0];
	}

	public void setCount(Object key, int count) {
		int[] c = (int[]) fKey2CountMap.get(key);
		if (c == null) {
			fKey2CountMap.put(key, new int[] { count });
		}
		else {
			c[0] = count;
		}
	}

	public boolean hasCount(Object key) {
		// A key set to 0 by setCount is still present here, though getCount gives 0 for it and for
		// an absent key alike.
		return fKey2CountMap.containsKey(key);
	}

	public Set keySet() {
		return fKey2CountMap.keySet();
	}

	public void fill(Collection elements, ElementMapper mapper) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			incrementCount(mapper.map(it.next()));
		}
	}

	public void clear() {
		fKey2CountMap.clear();
	}

	public List getKeysSortedByCount() {
		List keys = new ArrayList(fKey2CountMap.keySet());
		// Collections.sort is stable, so keys of equal count keep the key set's order of first
		// counting.
		Collections.sort(keys, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Integer.compare instead of subtraction keeps counts that are far apart from
				// overflowing into the wrong sign.
				return Integer.compare(getCount(o1), getCount(o2));
			}
		});
		return keys;
	}

	public String getDiffAsString(CounterMap other, ElementPresenter keyPresenter, Comparator keyComparator,
			String pattern) {
		Set keys = new LinkedHashSet(keySet());
		keys.addAll(other.keySet());
		List sortedKeys = new ArrayList(keys);
		Collections.sort(sortedKeys, keyComparator != null ? keyComparator : ComparatorUtil.toStringComparator);
		StringBuilder buf = new StringBuilder();
		for (Iterator it = sortedKeys.iterator(); it.hasNext();) {
			Object key = it.next();
			int here = getCount(key);
			int there = other.getCount(key);
			String keyText = keyPresenter == null ? String.valueOf(key) : keyPresenter.present(key);
			// With 3 here and 5 there, {1} is "3", {2} is "5" and {3} is "-2".
			buf.append(fillPattern(pattern, new String[] { keyText, String.valueOf(here), String.valueOf(there),
					String.valueOf(here - there) }));
		}
		return buf.toString();
	}

	/** The pattern with each {i} replaced by args[i]. */
	private static String fillPattern(String pattern, String[] args) {
		StringBuilder buf = new StringBuilder(pattern.length() + 32);
		int i = 0;
		while (i < pattern.length()) {
			char c = pattern.charAt(i);
			// Only "{digits}" with an index below args.length is replaced. "{}" gives close == i +
			// 1 and stays as text, and so does "{7}" with four args.
			int close = c == '{' ? pattern.indexOf('}', i) : -1;
			if (close > i + 1) {
				String index = pattern.substring(i + 1, close);
				if (index.matches("\\d+") && Integer.parseInt(index) < args.length) {
					buf.append(args[Integer.parseInt(index)]);
					i = close + 1;
					continue;
				}
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder("{");
		for (Iterator it = fKey2CountMap.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			buf.append(key).append('=').append(getCount(key));
			if (it.hasNext()) {
				buf.append(", ");
			}
		}
		return buf.append('}').toString();
	}
}
