/* Stand-in for the services backbone's fatal-level log message. */
package com.ascential.asb.util.format;

public class FatalMessage extends FormattedMessage {

	public FatalMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
