package com.evdalio.util.collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A multi map that keeps the values of each key in a hash set.
 */
public class MultiSetHashMap extends AbstractMultiHashMap implements MultiSetMap {

	public MultiSetHashMap() {
		super();
	}

	public MultiSetHashMap(int initialKeyCapacity) {
		super(initialKeyCapacity);
	}

	public MultiSetHashMap(int initialKeyCapacity, int initValueSize) {
		super(initialKeyCapacity, initValueSize);
	}

	public MultiSetHashMap(int initialKeyCapacity, int initValueSize, boolean orderedKeys) {
		super(initialKeyCapacity, initValueSize, orderedKeys);
	}

	@Override
	protected Collection createNewMultiValueCollection() {
		return new HashSet(getInitValueSize());
	}

	@Override
	protected AbstractMultiHashMap createEmptyCopy(int keyCount, boolean orderedKeys) {
		// the sorted values of a copy keep their order
		return new MultiSequenceHashMap(keyCount, getInitValueSize(), orderedKeys);
	}

	public Set getValueSet(Object key) {
		return (Set) getValues(key);
	}
}
