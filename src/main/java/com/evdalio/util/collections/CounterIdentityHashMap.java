package com.evdalio.util.collections;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A counter map that compares its keys by identity (==).
 */
public class CounterIdentityHashMap extends CounterHashMap {

	public CounterIdentityHashMap() {
		super();
	}

	public CounterIdentityHashMap(int initialCapacity) {
		super(initialCapacity);
	}

	@Override
	protected Map createMap(int initialCapacity) {
		return new IdentityHashMap(Math.max(initialCapacity, 1));
	}
}
