/*
 * Holds two values, either may be null, as one key whose equals and hashCode derive from both, so
 * keys built from equal pairs match.
 */
package com.evdalio.util;

/**
 * A key made of two values; equal when both values are equal.
 */
public class TupleKey {

	private final Object fFirst;
	private final Object fSecond;

	public TupleKey(Object first, Object second) {
		fFirst = first;
		fSecond = second;
	}

	public Object getFirst() {
		return fFirst;
	}

	public Object getSecond() {
		return fSecond;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		TupleKey other = (TupleKey) o;
		return Utilities.areEqual(fFirst, other.fFirst) && Utilities.areEqual(fSecond, other.fSecond);
	}

	public int hashCode() {
		// Order matters: with hashes 1 and 2, (a, b) gives 31*1+2 = 33 but (b, a) gives 31*2+1 =
		// 63; a null counts as 0.
		return 31 * (fFirst == null ? 0 : fFirst.hashCode()) + (fSecond == null ? 0 : fSecond.hashCode());
	}

	public String toString() {
		return "(" + fFirst + ", " + fSecond + ")";
	}
}
