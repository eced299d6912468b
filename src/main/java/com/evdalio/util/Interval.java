package com.evdalio.util;

/**
 * A closed interval of integers [min..max] (for cardinalities, max may be Integer.MAX_VALUE for
 * "unbounded").
 */
public class Interval {

	private final int fMin;
	private final int fMax;

	public Interval(int min, int max) {
		if (min > max) {
			throw new IllegalArgumentException("Interval min " + min + " is greater than max " + max);
		}
		fMin = min;
		fMax = max;
	}

	public int getMin() {
		return fMin;
	}

	public int getMax() {
		return fMax;
	}

	/**
	 * @return true if min &lt;= value &lt;= max
	 */
	public boolean contains(int value) {
		return value >= fMin && value <= fMax;
	}

	/**
	 * @param excludeMax if true, the max itself is not part of the interval (min &lt;= value &lt; max)
	 */
	public boolean contains(int value, boolean excludeMax) {
		return excludeMax ? value >= fMin && value < fMax : contains(value);
	}

	/**
	 * @return true if every value of this interval is in the other one
	 */
	public boolean isSubintervalOf(Interval other) {
		return other.fMin <= fMin && fMax <= other.fMax;
	}

	/**
	 * @return the smallest interval that holds both intervals
	 */
	public Interval union(Interval other) {
		return new Interval(Math.min(fMin, other.fMin), Math.max(fMax, other.fMax));
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Interval)) {
			return false;
		}
		Interval other = (Interval) o;
		return fMin == other.fMin && fMax == other.fMax;
	}

	public int hashCode() {
		return 31 * fMin + fMax;
	}

	public String toString() {
		return "[" + fMin + ".." + (fMax == Integer.MAX_VALUE ? "*" : String.valueOf(fMax)) + "]";
	}
}
