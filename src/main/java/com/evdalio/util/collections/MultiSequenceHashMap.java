package com.evdalio.util.collections;

import java.util.Collection;
import java.util.Set;

/**
 * A multi map that keeps the values of each key in a sequence (ordered, without duplicates).
 * Value sequences longer than {@link #getHashSetBackingThreshold()} look values up through a
 * hash set.
 */
public class MultiSequenceHashMap extends MultiListHashMap implements MultiSequenceMap {

	private static final int DEFAULT_HASH_SET_BACKING_THRESHOLD = 16;

	public MultiSequenceHashMap() {
		super();
	}

	public MultiSequenceHashMap(int initialKeyCapacity) {
		super(initialKeyCapacity);
	}

	public MultiSequenceHashMap(int initialKeyCapacity, int initValueSize) {
		super(initialKeyCapacity, initValueSize);
	}

	public MultiSequenceHashMap(int initialKeyCapacity, int initValueSize, boolean orderedKeys) {
		super(initialKeyCapacity, initValueSize, orderedKeys);
	}

	/** The sequence length above which a value sequence keeps a hash set of its values. */
	protected int getHashSetBackingThreshold() {
		return DEFAULT_HASH_SET_BACKING_THRESHOLD;
	}

	/** True if the key surely never has more than one value, so its sequence is made for one. */
	protected boolean isSurelySingleValueKey(Object key) {
		return false;
	}

	@Override
	protected Collection createNewMultiValueCollection() {
		return newSequence(getInitValueSize());
	}

	@Override
	protected Collection createNewMultiValueCollection(Object key) {
		return newSequence(isSurelySingleValueKey(key) ? 1 : getInitValueSize());
	}

	private Sequence newSequence(int capacity) {
		final int threshold = getHashSetBackingThreshold();
		return new ArrayListWithHashSetSequence(capacity) {
			private static final long serialVersionUID = 1L;

			@Override
			public int getHashSetBackingThreshold() {
				return threshold;
			}
		};
	}

	@Override
	protected AbstractMultiHashMap createEmptyCopy(int keyCount, boolean orderedKeys) {
		return new MultiSequenceHashMap(keyCount, getInitValueSize(), orderedKeys);
	}

	public Sequence getValueSequence(Object key) {
		return (Sequence) getValues(key);
	}

	public Set getValueSet(Object key) {
		return (Set) getValues(key);
	}
}
