/* Stand-in for the services backbone's logging context: one key and value that go with a logged
 * event. */
package com.ascential.asb.util.logging.event;

public class LoggingContext {
	private final String fKey;
	private final String fValue;

	public LoggingContext(String key, String value) {
		fKey = key;
		fValue = value;
	}

	public String getKey() {
		return fKey;
	}

	public String getValue() {
		return fValue;
	}

	public String toString() {
		return fKey + "=" + fValue;
	}
}
