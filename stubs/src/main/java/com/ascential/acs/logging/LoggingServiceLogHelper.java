/* Stand-in for the services backbone's logging-service log helper: writes the events of one
 * logging configuration through log4j, to the logger "<configuration>.<message category>". */
package com.ascential.acs.logging;

import com.ascential.asb.util.format.FormattedMessage;
import com.ascential.asb.util.logging.LogHelper;
import com.ascential.asb.util.logging.event.LoggingContext;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LoggingServiceLogHelper extends LogHelper {
	private final String fConfigurationId;

	public LoggingServiceLogHelper(String configurationId) {
		fConfigurationId = configurationId;
	}

	protected void log(Level level, FormattedMessage message, Object[] params, Throwable t, LoggingContext context) {
		String category = message == null ? null : message.getCategory();
		Logger logger = Logger.getLogger(category == null ? fConfigurationId : fConfigurationId + "." + category);
		if (!logger.isEnabledFor(level)) {
			return;
		}
		String text = message == null ? String.valueOf(params == null ? null : java.util.Arrays.asList(params))
				: message.format(params);
		if (context != null) {
			text = text + " [" + context + "]";
		}
		logger.log(level, text, t);
	}
}
