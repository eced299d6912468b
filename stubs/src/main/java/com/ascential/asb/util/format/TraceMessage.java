/* Stand-in for the services backbone's trace-level log message. */
package com.ascential.asb.util.format;

public class TraceMessage extends FormattedMessage {

	public TraceMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
