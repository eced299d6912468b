/*
 * Formats a pattern with an argument array of any length, either through an instance or in one
 * static call.
 */
package com.evdalio.util;

import java.text.MessageFormat;

/**
 * A MessageFormat for patterns with any number of arguments.
 */
public class ManyParamsMessageFormat extends MessageFormat {

	public ManyParamsMessageFormat(String pattern) {
		super(pattern);
	}

	public String format(Object[] args) {
		// Each call writes into a new buffer and returns its text.
		return super.format(args, new StringBuffer(), new java.text.FieldPosition(0)).toString();
	}

	public static String format(String pattern, Object[] args) {
		return new ManyParamsMessageFormat(pattern).format(args);
	}
}
