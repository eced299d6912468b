/* Stand-in for the services backbone's error-level log message. */
package com.ascential.asb.util.format;

public class ErrorMessage extends FormattedMessage {

	public ErrorMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
