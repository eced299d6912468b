/*
 * A multi map whose value collection for each key is an ArrayList sized by getInitValueSize(). Key
 * storage, ordering and copying logic come from AbstractMultiHashMap, which calls the two factory
 * overrides here.
 */
package com.evdalio.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A multi map that keeps the values of each key in an array list.
 */
public class MultiListHashMap extends AbstractMultiHashMap implements MultiListMap {

	public MultiListHashMap() {
		super();
	}

	public MultiListHashMap(int initialKeyCapacity) {
		super(initialKeyCapacity);
	}

	public MultiListHashMap(int initialKeyCapacity, int initValueSize) {
		super(initialKeyCapacity, initValueSize);
	}

	public MultiListHashMap(int initialKeyCapacity, int initValueSize, boolean orderedKeys) {
		super(initialKeyCapacity, initValueSize, orderedKeys);
	}

	@Override
	protected Collection createNewMultiValueCollection() {
		return new ArrayList(getInitValueSize());
	}

	@Override
	protected AbstractMultiHashMap createEmptyCopy(int keyCount, boolean orderedKeys) {
		// A copy keeps this map's value size, so copied keys get lists of the same starting
		// capacity.
		return new MultiListHashMap(keyCount, getInitValueSize(), orderedKeys);
	}

	public List getValueList(Object key) {
		// This cast holds because createNewMultiValueCollection returns a List, and subclass
		// overrides return a Sequence, which is a List. An absent key gives null.
		return (List) getValues(key);
	}
}
