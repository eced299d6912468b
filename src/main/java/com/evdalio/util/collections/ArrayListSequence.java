package com.evdalio.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A sequence backed by an array list: elements keep their order of insertion and an element
 * already contained is not added again. Being without duplicates, it is also a {@link Set}.
 * Note that equals and hashCode are the ones of a list.
 */
public class ArrayListSequence<E> extends ArrayList<E> implements Sequence<E>, Set<E> {

	private static final long serialVersionUID = 1L;

	public ArrayListSequence() {
		super();
	}

	public ArrayListSequence(int initialCapacity) {
		super(initialCapacity);
	}

	/** Copies the given elements in their order, dropping repeated ones. */
	public ArrayListSequence(Collection<? extends E> elements) {
		super(elements == null ? 0 : elements.size());
		if (elements != null) {
			addAll(elements);
		}
	}

	/**
	 * Makes a sequence of the given list without checking for duplicates: the caller vouches that
	 * the list has none.
	 */
	public static <T> ArrayListSequence<T> createFromListTrustNoDuplicates(List<? extends T> list) {
		ArrayListSequence<T> seq = new ArrayListSequence<T>(list.size());
		seq.addAllTrusted(list);
		return seq;
	}

	/** Appends the given elements without checking for duplicates. */
	void addAllTrusted(Collection<? extends E> elements) {
		super.addAll(elements);
	}

	@Override
	public boolean add(E o) {
		if (contains(o)) {
			return false;
		}
		return super.add(o);
	}

	@Override
	public void add(int index, E o) {
		if (!contains(o)) {
			super.add(index, o);
		}
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		boolean changed = false;
		for (Iterator<? extends E> it = c.iterator(); it.hasNext();) {
			changed |= add(it.next());
		}
		return changed;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		int i = index;
		for (Iterator<? extends E> it = c.iterator(); it.hasNext();) {
			int before = size();
			add(i, it.next());
			if (size() > before) {
				i++;
			}
		}
		return i != index;
	}

	/**
	 * Replaces the element at the given index. If the new element stands elsewhere in the
	 * sequence, that other occurrence is removed so that the sequence stays without duplicates.
	 */
	@Override
	public E set(int index, E o) {
		int other = indexOf(o);
		if (other >= 0 && other != index) {
			E prev = get(index);
			super.set(index, o);
			remove(other);
			return prev;
		}
		return super.set(index, o);
	}
}
