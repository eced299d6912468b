package com.evdalio.util.collections;

import java.util.List;
import java.util.Map;

/**
 * A map that keeps its keys in the order they were first put.
 */
public interface OrderedMap<K, V> extends Map<K, V> {

	/** The keys in their order. */
	List<K> keyList();
}
