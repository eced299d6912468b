/* Stand-in for the services backbone's info-level log message. */
package com.ascential.asb.util.format;

public class InfoMessage extends FormattedMessage {

	public InfoMessage(String key, String pattern, String category) {
		super(key, pattern, category);
	}
}
