package com.evdalio.util.collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * An array list sequence that, once it holds more elements than
 * {@link #getHashSetBackingThreshold()}, keeps a hash set of its elements for fast lookups.
 */
public class ArrayListWithHashSetSequence<E> extends ArrayListSequence<E> {

	private static final long serialVersionUID = 1L;

	private static final int DEFAULT_HASH_SET_BACKING_THRESHOLD = 16;

	/** Hash set of the elements; null while the sequence is small or after bulk removals. */
	private transient Set<E> fBackingSet;

	public ArrayListWithHashSetSequence() {
		super();
	}

	public ArrayListWithHashSetSequence(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayListWithHashSetSequence(Collection<? extends E> elements) {
		super(elements == null ? 0 : elements.size());
		if (elements != null) {
			addAll(elements);
		}
	}

	/** The size above which lookups go through a hash set. */
	public int getHashSetBackingThreshold() {
		return DEFAULT_HASH_SET_BACKING_THRESHOLD;
	}

	private Set<E> getBackingSet() {
		if (fBackingSet == null && size() > getHashSetBackingThreshold()) {
			fBackingSet = new HashSet<E>(this);
		}
		return fBackingSet;
	}

	@Override
	public boolean contains(Object o) {
		Set<E> set = getBackingSet();
		return set != null ? set.contains(o) : super.contains(o);
	}

	@Override
	public boolean add(E o) {
		if (contains(o)) {
			return false;
		}
		super.add(o);
		if (fBackingSet != null) {
			fBackingSet.add(o);
		}
		return true;
	}

	@Override
	public void add(int index, E o) {
		if (!contains(o)) {
			super.add(index, o);
			if (fBackingSet != null) {
				fBackingSet.add(o);
			}
		}
	}

	@Override
	void addAllTrusted(Collection<? extends E> elements) {
		super.addAllTrusted(elements);
		fBackingSet = null;
	}

	@Override
	public E set(int index, E o) {
		E prev = super.set(index, o);
		fBackingSet = null;
		return prev;
	}

	@Override
	public E remove(int index) {
		E removed = super.remove(index);
		if (fBackingSet != null) {
			fBackingSet.remove(removed);
		}
		return removed;
	}

	@Override
	public boolean remove(Object o) {
		boolean removed = super.remove(o);
		if (removed && fBackingSet != null) {
			fBackingSet.remove(o);
		}
		return removed;
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		fBackingSet = null;
		return super.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		fBackingSet = null;
		return super.retainAll(c);
	}

	@Override
	public boolean removeIf(Predicate<? super E> filter) {
		fBackingSet = null;
		return super.removeIf(filter);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		fBackingSet = null;
		super.removeRange(fromIndex, toIndex);
	}

	@Override
	public void clear() {
		fBackingSet = null;
		super.clear();
	}

	@Override
	public List<E> subList(int fromIndex, int toIndex) {
		// changes through the sub list bypass this class: drop the hash set
		fBackingSet = null;
		return super.subList(fromIndex, toIndex);
	}
}
