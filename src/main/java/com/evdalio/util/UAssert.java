package com.evdalio.util;

/**
 * Assertions that are active only when Java assertions are enabled for this class.
 */
public final class UAssert {

	private UAssert() {
	}

	public static boolean isEnabled() {
		return UAssert.class.desiredAssertionStatus();
	}

	/**
	 * Fails (throws an AssertionError) if assertions are enabled.
	 */
	public static void fail(String msg) {
		if (isEnabled()) {
			throw new AssertionError(msg);
		}
	}

	public static void assertTrue(boolean condition, String msg) {
		if (!condition) {
			fail(msg);
		}
	}
}
