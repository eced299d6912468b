package com.evdalio.util.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A hash map that keeps its keys in the order they were first put.
 */
public class OrderedHashMap<K, V> extends LinkedHashMap<K, V> implements OrderedMap<K, V> {

	private static final long serialVersionUID = 1L;

	public OrderedHashMap() {
		super();
	}

	public OrderedHashMap(int initialCapacity) {
		super(initialCapacity);
	}

	public List<K> keyList() {
		return new ArrayList<K>(keySet());
	}
}
