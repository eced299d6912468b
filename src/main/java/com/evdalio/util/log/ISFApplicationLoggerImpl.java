/*
 * Logs keyed messages through a LogHelper built on first use for LOGGING_CONF_ID. Every log
 * overload ends in the five-argument one. That method appends the current user's id to the
 * parameters and looks up the typed message for the level from the AbstractLogMessages set by
 * setLogMessages. It then logs the message with an optional LoggingContext. setLogMessages must be
 * called before any logging, because the category and message lookups go through it.
 */
package com.evdalio.util.log;

import com.ascential.acs.logging.LoggingServiceLogHelper;
import com.ascential.acs.security.auth.SessionServiceFactory;
import com.ascential.asb.util.format.DebugMessage;
import com.ascential.asb.util.format.ErrorMessage;
import com.ascential.asb.util.format.FatalMessage;
import com.ascential.asb.util.format.InfoMessage;
import com.ascential.asb.util.format.TraceMessage;
import com.ascential.asb.util.format.WarnMessage;
import com.ascential.asb.util.logging.LogHelper;
import com.ascential.asb.util.logging.event.LoggingContext;
import com.ascential.asb.util.security.SessionObject;
import com.ascential.asb.util.security.SessionUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ISFApplicationLoggerImpl implements ApplicationLogger {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2008  All Rights Reserved.";

	public static String LOGGING_CONF_ID = "WorkbenchLogging";

	/**
	 * The field is static, so every instance shares the helper once it is created.
	 */
	private static LogHelper fLog = null;

	private AbstractLogMessages fLogMessages;

	public void setLogMessages(AbstractLogMessages logMessages) {
		this.fLogMessages = logMessages;
	}
	
	public LogHelper getLog() {
		if (fLog == null) {
			fLog = new LoggingServiceLogHelper(LOGGING_CONF_ID);
		}
		return fLog;
	}

	public void log(String key, int level) {
		// Null params end up as an array holding only the user id.
		log(key, level, null);
	}

	public void log(String key, int level, Object[] params, String contextKey, String contextValue) {

		// The user id becomes the last parameter, so {a, b} becomes {a, b, userId}.
		params = appendCurrentUser(params);

		String category = fLogMessages.getCategory();
		LoggingContext loggingContext = null;
		// A LoggingContext is created only when contextKey is non-null. Otherwise null is passed
		// on.
		if (contextKey != null) {
			loggingContext = new LoggingContext(contextKey, contextValue);
		}
		// A level that matches none of the six constants falls through every case and nothing is
		// logged.
		switch (level) {
			case DEBUG :
				DebugMessage debugMsg = fLogMessages.getDebugMsg(key, category);
				getLog().debug(debugMsg, params, null, loggingContext);
				break;
			case TRACE :
				TraceMessage traceMsg = fLogMessages.getTraceMsg(key, category);
				getLog().trace(traceMsg, params, null, loggingContext);
				break;
			case INFO :
				InfoMessage infoMsg = fLogMessages.getInfoMsg(key, category);
				getLog().info(infoMsg, params, null, loggingContext);
				break;
			case WARN :
				WarnMessage warnMsg = fLogMessages.getWarnMsg(key, category);
				getLog().warn(warnMsg, params, null, loggingContext);
				break;
			case ERROR :
				ErrorMessage errorMsg = fLogMessages.getErrorMsg(key, category);
				getLog().error(errorMsg, params, null, loggingContext);
				break;
			case FATAL :
				FatalMessage fatalMsg = fLogMessages.getFatalMsg(key, category);
				getLog().fatal(fatalMsg, params, null, loggingContext);
				break;
		}

	}

	private Object[] appendCurrentUser(Object[] params) {
		List paramList = new ArrayList();
		if (params != null) {
			paramList.addAll(Arrays.asList(params));
		}
		String currentLoggedOnUser = null;
		// Any exception while reading the session, user or id puts "Unknown user" in place of the
		// id.
		try {
			SessionObject session = new SessionServiceFactory().getImplementation().getSession();
			SessionUser user = session.getUser();
			String uniqueUserId = user.getUniqueUserId();
			currentLoggedOnUser = uniqueUserId;		
			}
		catch (Exception e) {
			currentLoggedOnUser = "Unknown user";
		}
		paramList.add(currentLoggedOnUser);
		// This returns a new array, so the caller's array is not modified.
		return params = paramList.toArray(new Object[0]);
	}

	public void log(String key, int level, Object[] params) {
		log(key, level, params, null, null);
	}

}
