package com.evdalio.util.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that can show its next element without moving past it.
 */
public class PeekAheadIterator implements Iterator {

	private final Iterator fIterator;
	private boolean fPeeked;
	private Object fNext;

	public PeekAheadIterator(Iterator iterator) {
		fIterator = iterator;
	}

	public boolean hasNext() {
		return fPeeked || fIterator.hasNext();
	}

	public Object next() {
		if (fPeeked) {
			fPeeked = false;
			Object next = fNext;
			fNext = null;
			return next;
		}
		return fIterator.next();
	}

	/** The element the next call to next() returns, or null if there is none. */
	public Object peek() {
		if (!fPeeked) {
			if (!fIterator.hasNext()) {
				return null;
			}
			fNext = fIterator.next();
			fPeeked = true;
		}
		return fNext;
	}

	public void remove() {
		if (fPeeked) {
			throw new IllegalStateException("remove after peek");
		}
		fIterator.remove();
	}
}
