package com.evdalio.util;

import com.evdalio.util.log.ULog;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Base of the commands of the application. Commands log their work at info level through the
 * logger of their class; with {@link #enableDebugLogging()} they log it even when that logger is
 * not enabled for info.
 */
public abstract class AbstractCommand implements Command {

	private static final String FQCN = AbstractCommand.class.getName();

	private static volatile boolean sDebugLogging = false;

	/**
	 * Makes every command log its work, whatever the level of its logger.
	 */
	public static void enableDebugLogging() {
		sDebugLogging = true;
	}

	/**
	 * Commands log their work only when their logger is enabled for info (the default).
	 */
	public static void disableDebugLogging() {
		sDebugLogging = false;
	}

	protected Logger getCommandLogger() {
		return ULog.getLogger(getClass());
	}

	protected boolean isInfoEnabled() {
		return sDebugLogging || getCommandLogger().isInfoEnabled();
	}

	protected void info(String msg) {
		Logger logger = getCommandLogger();
		if (logger.isInfoEnabled()) {
			logger.info(msg);
		}
		else if (sDebugLogging) {
			logger.callAppenders(new LoggingEvent(FQCN, logger, Level.INFO, msg, null));
		}
	}
}
