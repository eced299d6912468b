/* Stand-in for the services backbone's message of the logging service: a message key with its
 * text pattern (from a resource bundle) and category, filled with parameters when logged. */
package com.ascential.asb.util.format;

import java.text.MessageFormat;

public abstract class FormattedMessage {
	private final String fKey;
	private final String fPattern;
	private final String fCategory;

	protected FormattedMessage(String key, String pattern, String category) {
		fKey = key;
		fPattern = pattern;
		fCategory = category;
	}

	public String getKey() {
		return fKey;
	}

	public String getCategory() {
		return fCategory;
	}

	/** The text with "{0}"-style places filled; with no pattern, the key and the parameters. */
	public String format(Object[] params) {
		if (fPattern == null) {
			StringBuilder b = new StringBuilder(String.valueOf(fKey));
			if (params != null && params.length > 0) {
				b.append(' ').append(java.util.Arrays.asList(params));
			}
			return b.toString();
		}
		if (params == null || params.length == 0) {
			return fPattern;
		}
		return new MessageFormat(fPattern).format(params);
	}
}
