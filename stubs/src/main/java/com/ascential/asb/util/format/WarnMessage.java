/* Stand-in for the services backbone's warn-level log message. */
package com.ascential.asb.util.format;

public class WarnMessage extends FormattedMessage {

	public WarnMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
