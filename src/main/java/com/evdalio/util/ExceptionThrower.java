package com.evdalio.util;

/**
 * Rethrows throwables without having to declare them.
 */
public final class ExceptionThrower {

	private ExceptionThrower() {
	}

	/**
	 * Throws the given throwable as it is, even a checked exception. Never returns; the return
	 * type lets callers write <code>return ExceptionThrower.rethrow(e);</code>.
	 */
	public static Object rethrow(Throwable t) {
		ExceptionThrower.<RuntimeException>throwUnchecked(t);
		return null;
	}

	/**
	 * Throws runtime exceptions and errors as they are, and any other throwable wrapped in a
	 * RuntimeException.
	 */
	public static void rethrowRuntimeError(Throwable t) {
		if (t instanceof RuntimeException) {
			throw (RuntimeException) t;
		}
		if (t instanceof Error) {
			throw (Error) t;
		}
		throw new RuntimeException(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
		throw (T) t;
	}
}
