package com.evdalio.util.log;

/**
 * Run-time settings of the application's logging.
 */
public final class LoggerConfig {

	private static volatile boolean sInfoToDebug = false;

	private LoggerConfig() {
	}

	/**
	 * @param infoToDebug if true, info messages of the application's loggers are logged at debug
	 * level (to keep long bulk operations quiet)
	 */
	public static void setInfoToDebug(boolean infoToDebug) {
		sInfoToDebug = infoToDebug;
	}

	public static boolean isInfoToDebug() {
		return sInfoToDebug;
	}
}
