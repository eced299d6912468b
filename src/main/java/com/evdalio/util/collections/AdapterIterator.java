package com.evdalio.util.collections;

import com.evdalio.util.Adapter;

import java.util.Iterator;

/**
 * Iterates over the elements of another iterator, each adapted by an adapter.
 */
public class AdapterIterator implements Iterator {

	private final Iterator fIterator;
	private final Adapter fAdapter;

	public AdapterIterator(Iterator iterator, Adapter adapter) {
		fIterator = iterator;
		fAdapter = adapter;
	}

	public boolean hasNext() {
		return fIterator.hasNext();
	}

	public Object next() {
		return fAdapter.adapt(fIterator.next());
	}

	public void remove() {
		fIterator.remove();
	}
}
