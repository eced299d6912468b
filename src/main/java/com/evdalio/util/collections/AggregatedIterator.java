/*
 * Chains an array of iterators into one, skipping null and exhausted ones. hasNext advances the
 * shared index fCurrent, and next and remove act through the iterator found there.
 */
package com.evdalio.util.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of several iterators, one after the other.
 */
public class AggregatedIterator implements Iterator {

	private final Iterator[] fIterators;
	private int fCurrent;
	private Iterator fLastReturnedFrom;

	public AggregatedIterator(Iterator[] iterators) {
		fIterators = iterators;
	}

	/** @param iterators a list of Iterators */
	public AggregatedIterator(List iterators) {
		this((Iterator[]) iterators.toArray(new Iterator[iterators.size()]));
	}

	public boolean hasNext() {
		while (fCurrent < fIterators.length) {
			if (fIterators[fCurrent] != null && fIterators[fCurrent].hasNext()) {
				return true;
			}
			fCurrent++;
		}
		return false;
	}

	public Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Remembered so that remove reaches the iterator that gave the last element, even after a
		// later hasNext has moved fCurrent past it.
		fLastReturnedFrom = fIterators[fCurrent];
		return fLastReturnedFrom.next();
	}

	public void remove() {
		if (fLastReturnedFrom == null) {
			throw new IllegalStateException();
		}
		fLastReturnedFrom.remove();
		// Clearing it makes a second remove without a next in between throw IllegalStateException.
		fLastReturnedFrom = null;
	}
}
