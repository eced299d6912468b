package com.evdalio.util;

/**
 * The people who worked on the application, shown in the "who" dialog.
 */
public final class Who {

	public static final String[] CURRENT = { "The development team" };

	public static final String[] FORMER = {};

	private Who() {
	}
}
