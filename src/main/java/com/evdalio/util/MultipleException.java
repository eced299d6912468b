/*
 * Joins the messages of several throwables into one message argument and keeps its own copy of the
 * array.
 */
package com.evdalio.util;

/**
 * Several exceptions reported together. The first one is the cause.
 */
public class MultipleException extends ExtendedException {

	private final Throwable[] fThrowables;

	public MultipleException(Throwable[] throwables) {
		// The id stays null, so the table is searched under the class name and the joined text
		// fills {0}.
		super(null, makeArgs(throwables), throwables != null && throwables.length > 0 ? throwables[0] : null);
		fThrowables = throwables == null ? new Throwable[0] : throwables.clone();
	}

	public Throwable[] getThrowables() {
		return fThrowables.clone();
	}

	private static String[] makeArgs(Throwable[] throwables) {
		StringBuffer buf = new StringBuffer();
		if (throwables != null) {
			for (int i = 0; i < throwables.length; i++) {
				if (i > 0) {
					buf.append("\n");
				}
				String msg = throwables[i].getLocalizedMessage();
				// A throwable without a message is shown by its class name; two throwables with
				// messages "a" and "b" give "a\nb".
				buf.append(msg != null ? msg : throwables[i].getClass().getName());
			}
		}
		return new String[] { buf.toString() };
	}
}
