package com.evdalio.util.log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Gives the log4j loggers of the application.
 * <p>
 * When a global logger prefix is set (the application key, e.g. "BG"), logger names start with
 * it: the logger of class a.B is then "BG.a.B". The returned logger takes its level and appenders
 * from the log4j logger of that name, and honours {@link LoggerConfig#isInfoToDebug()}.
 */
public final class ULog {

	/**
	 * The application key; programs without a start-up that sets it (the desktop tools) take it
	 * from the system property "loggerPrefix".
	 */
	private static volatile String sGlobalLoggerPrefix = System.getProperty("loggerPrefix");

	private static final ConcurrentMap<String, Logger> sLoggers = new ConcurrentHashMap<String, Logger>();

	private ULog() {
	}

	public static Logger getLogger(Class cls) {
		return getLogger(cls.getName());
	}

	public static Logger getLogger(String name) {
		String fullName = getFullName(name);
		Logger logger = sLoggers.get(fullName);
		if (logger == null) {
			Logger newLogger = new ULogger(fullName, LogManager.getLogger(fullName));
			logger = sLoggers.putIfAbsent(fullName, newLogger);
			if (logger == null) {
				logger = newLogger;
			}
		}
		return logger;
	}

	public static String getGlobalLoggerPrefix() {
		return sGlobalLoggerPrefix;
	}

	/**
	 * Sets the prefix of the names of loggers given from now on (null or empty for none).
	 */
	public static void setGlobalLoggerPrefix(String prefix) {
		sGlobalLoggerPrefix = prefix == null || prefix.trim().length() == 0 ? null : prefix.trim();
	}

	private static String getFullName(String name) {
		String prefix = sGlobalLoggerPrefix;
		return prefix == null ? name : prefix + "." + name;
	}

	/**
	 * A logger that writes through the log4j logger of the same name (its parent) and logs info
	 * messages at debug level while LoggerConfig says so.
	 */
	private static final class ULogger extends Logger {

		private static final String FQCN = ULogger.class.getName();

		ULogger(String name, Logger target) {
			super(name);
			this.parent = target;
			this.repository = target.getLoggerRepository();
		}

		public boolean isInfoEnabled() {
			return LoggerConfig.isInfoToDebug() ? isDebugEnabled() : super.isInfoEnabled();
		}

		public void info(Object message) {
			logInfo(message, null);
		}

		public void info(Object message, Throwable t) {
			logInfo(message, t);
		}

		private void logInfo(Object message, Throwable t) {
			Level level = LoggerConfig.isInfoToDebug() ? Level.DEBUG : Level.INFO;
			if (repository.isDisabled(level.toInt())) {
				return;
			}
			if (level.isGreaterOrEqual(getEffectiveLevel())) {
				forcedLog(FQCN, level, message, t);
			}
		}
	}
}
