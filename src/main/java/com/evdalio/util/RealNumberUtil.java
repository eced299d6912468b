package com.evdalio.util;

/**
 * Comparing floating point numbers.
 */
public final class RealNumberUtil {

	/** Relative tolerance of areEqual. */
	public static final double EPSILON = 1e-9;

	private RealNumberUtil() {
	}

	/**
	 * @return true if the numbers differ by less than EPSILON relative to the larger of them
	 * (absolute for numbers below 1)
	 */
	public static boolean areEqual(double d1, double d2) {
		if (d1 == d2) {
			return true;
		}
		if (Double.isNaN(d1) || Double.isNaN(d2) || Double.isInfinite(d1) || Double.isInfinite(d2)) {
			return false;
		}
		double scale = Math.max(1.0, Math.max(Math.abs(d1), Math.abs(d2)));
		return Math.abs(d1 - d2) < EPSILON * scale;
	}
}
