package com.evdalio.util;

/**
 * Arithmetic helpers.
 */
public final class MathUtil {

	private MathUtil() {
	}

	/**
	 * @return the number of bits needed to write the value as an unsigned number (at least 1)
	 */
	public static byte getMinBitWidth(byte value) {
		int v = value & 0xff;
		byte width = 1;
		while ((v >>= 1) != 0) {
			width++;
		}
		return width;
	}

	/**
	 * @return the value rounded to the number of decimal places
	 */
	public static double round(double value, int decimals) {
		return new java.math.BigDecimal(Double.toString(value)).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
	}
}
