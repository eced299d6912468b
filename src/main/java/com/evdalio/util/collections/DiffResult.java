package com.evdalio.util.collections;

import java.util.List;

/**
 * The difference of two lists: the elements found only in the first and only in the second.
 */
public class DiffResult {

	private final List fOnlyInFirst;
	private final List fOnlyInSecond;

	public DiffResult(List onlyInFirst, List onlyInSecond) {
		fOnlyInFirst = onlyInFirst;
		fOnlyInSecond = onlyInSecond;
	}

	public List getOnlyInFirst() {
		return fOnlyInFirst;
	}

	public List getOnlyInSecond() {
		return fOnlyInSecond;
	}

	/** True if both lists hold the same elements. */
	public boolean isEmpty() {
		return fOnlyInFirst.isEmpty() && fOnlyInSecond.isEmpty();
	}

	@Override
	public String toString() {
		return "onlyInFirst=" + fOnlyInFirst + ", onlyInSecond=" + fOnlyInSecond;
	}
}
