/*
 * Defines logging by message key and an int level taken from the constants below.
 */
package com.evdalio.util.log;

public interface ApplicationLogger {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2008  All Rights Reserved.";

	/**
	 * ISFApplicationLoggerImpl matches these by exact value. It logs nothing for any other int.
	 */
	public static final int DEBUG = 10000;
	public static final int TRACE = 10001;
	public static final int INFO = 20000;
	public static final int WARN = 30000;
	public static final int ERROR = 40000;
	public static final int FATAL = 50000;

	void log(String key, int level);

	void log(String key, int level, Object[] params);

	// logs with an optional logging context entry (contextKey may be null)
	void log(String key, int level, Object[] params, String contextKey, String contextValue);

}
