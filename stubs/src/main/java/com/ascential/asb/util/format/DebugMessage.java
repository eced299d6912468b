/* Stand-in for the services backbone's debug-level log message. */
package com.ascential.asb.util.format;

public class DebugMessage extends FormattedMessage {

	public DebugMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
