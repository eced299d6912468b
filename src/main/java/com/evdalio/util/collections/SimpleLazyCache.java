package com.evdalio.util.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache that computes the value of a key with its mapper when the key is first asked for,
 * and keeps it (a null value too) until the mapper changes.
 */
public class SimpleLazyCache<K, V> {

	private final Map<K, V> fCache;
	private ElementMapper<K, V> fMapper;

	public SimpleLazyCache(int initialCapacity, ElementMapper<K, V> mapper) {
		fCache = new HashMap<K, V>(Math.max(initialCapacity, 1));
		fMapper = mapper;
	}

	/** The cached value of the key, computed by the mapper on the first call. */
	public synchronized V get(K key) {
		if (fCache.containsKey(key)) {
			return fCache.get(key);
		}
		V value = fMapper.map(key);
		fCache.put(key, value);
		return value;
	}

	public ElementMapper<K, V> getMapper() {
		return fMapper;
	}

	/** Replaces the mapper; values cached so far are dropped. */
	public synchronized void setMapper(ElementMapper<K, V> mapper) {
		fMapper = mapper;
		fCache.clear();
	}

	/** Drops all cached values. */
	public synchronized void clear() {
		fCache.clear();
	}
}
