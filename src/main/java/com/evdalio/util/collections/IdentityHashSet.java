/*
 * A set whose membership test is identity: each element is a key of an IdentityHashMap with
 * Boolean.TRUE as value, and every set operation goes to that map.
 */
package com.evdalio.util.collections;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A set that compares its elements by identity (==) instead of equals.
 */
public class IdentityHashSet<E> extends AbstractSet<E> {

	private final Map<E, Boolean> fMap;

	public IdentityHashSet() {
		fMap = new IdentityHashMap<E, Boolean>();
	}

	public IdentityHashSet(int expectedSize) {
		// Math.max keeps a zero or negative size from reaching IdentityHashMap, which rejects a
		// negative size.
		fMap = new IdentityHashMap<E, Boolean>(Math.max(expectedSize, 1));
	}

	public IdentityHashSet(Collection<? extends E> elements) {
		this(elements.size());
		addAll(elements);
	}

	@Override
	public Iterator<E> iterator() {
		return fMap.keySet().iterator();
	}

	@Override
	public int size() {
		return fMap.size();
	}

	@Override
	public boolean add(E o) {
		// Every present element maps to TRUE, so a null previous value means the element was new.
		return fMap.put(o, Boolean.TRUE) == null;
	}

	@Override
	public boolean contains(Object o) {
		return fMap.containsKey(o);
	}

	@Override
	public boolean remove(Object o) {
		return fMap.remove(o) != null;
	}

	@Override
	public void clear() {
		fMap.clear();
	}
}
