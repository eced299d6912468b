package com.evdalio.util.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A hash set that keeps a sorted copy of its elements. The copy is made again only when the
 * set changed since, or when another comparator is asked for.
 */
public class SortCacheSet<E> extends HashSet<E> {

	private static final long serialVersionUID = 1L;

	private transient ArrayListSequence<E> fSortedSequence;
	private transient Comparator fSortComparator;
	private transient boolean fChanged = true;

	public SortCacheSet() {
		super();
	}

	public SortCacheSet(Collection<? extends E> c) {
		super(Math.max((int) (c.size() / .75f) + 1, 16));
		addAll(c);
	}

	public SortCacheSet(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public SortCacheSet(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * The elements sorted by the comparator (natural order if null). The returned sequence is
	 * shared until the set changes: do not modify it.
	 */
	@SuppressWarnings("unchecked")
	public synchronized Sequence<E> getSortedSet(Comparator comp) {
		if (fSortedSequence == null || comp != fSortComparator || needToSort()) {
			ArrayListSequence<E> seq = new ArrayListSequence<E>(size());
			seq.addAllTrusted(this);
			Collections.sort(seq, comp);
			fSortedSequence = seq;
			fSortComparator = comp;
			fChanged = false;
			sorted();
		}
		return fSortedSequence;
	}

	/** True if the sorted copy is out of date. Subclasses may add reasons to sort again. */
	protected boolean needToSort() {
		return fChanged;
	}

	/** Called after each new sort. */
	protected void sorted() {
	}

	@Override
	public boolean add(E o) {
		boolean added = super.add(o);
		if (added) {
			fChanged = true;
		}
		return added;
	}

	@Override
	public boolean remove(Object o) {
		boolean removed = super.remove(o);
		if (removed) {
			fChanged = true;
		}
		return removed;
	}

	@Override
	public void clear() {
		super.clear();
		fChanged = true;
	}

	@Override
	public Iterator<E> iterator() {
		final Iterator<E> it = super.iterator();
		return new Iterator<E>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public E next() {
				return it.next();
			}

			public void remove() {
				it.remove();
				fChanged = true;
			}
		};
	}
}
