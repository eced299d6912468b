package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Logging helpers.
 */
public final class LoggingUtilities {

	/** Levels of the loggers raised by pauseDebugLogging, to restore them (one entry per pause). */
	private static final List<List<Object[]>> sPausedLevels = new ArrayList<List<Object[]>>();

	private LoggingUtilities() {
	}

	/**
	 * Raises every logger that logs debug messages to INFO, until restartDebugLogging. Pauses
	 * nest.
	 */
	public static synchronized void pauseDebugLogging() {
		List<Object[]> changed = new ArrayList<Object[]>();
		raise(Logger.getRootLogger(), changed);
		for (Enumeration e = LogManager.getCurrentLoggers(); e.hasMoreElements();) {
			raise((Logger) e.nextElement(), changed);
		}
		sPausedLevels.add(changed);
	}

	/**
	 * Restores the levels changed by the last pauseDebugLogging.
	 */
	public static synchronized void restartDebugLogging() {
		if (sPausedLevels.isEmpty()) {
			return;
		}
		List<Object[]> changed = sPausedLevels.remove(sPausedLevels.size() - 1);
		for (int i = 0; i < changed.size(); i++) {
			Object[] entry = changed.get(i);
			((Logger) entry[0]).setLevel((Level) entry[1]);
		}
	}

	private static void raise(Logger logger, List<Object[]> changed) {
		Level level = logger.getLevel();
		if (level != null && !level.isGreaterOrEqual(Level.INFO)) {
			changed.add(new Object[] { logger, level });
			logger.setLevel(Level.INFO);
		}
	}

	/**
	 * Logs the memory use of the JVM with the message, at info level, to the named logger.
	 */
	public static void logMemory(String loggerName, String message) {
		Logger logger = ULog.getLogger(loggerName);
		if (logger.isInfoEnabled()) {
			Runtime rt = Runtime.getRuntime();
			long total = rt.totalMemory();
			long free = rt.freeMemory();
			logger.info(message + " [memory used: " + ((total - free) / (1024 * 1024)) + " MB, total: " + (total / (1024 * 1024))
			    + " MB, max: " + (rt.maxMemory() / (1024 * 1024)) + " MB]");
		}
	}
}
