/* Stand-in for the services backbone's log helper: logs the messages of each level with their
 * parameters, an optional exception and an optional context. */
package com.ascential.asb.util.logging;

import com.ascential.asb.util.format.DebugMessage;
import com.ascential.asb.util.format.ErrorMessage;
import com.ascential.asb.util.format.FatalMessage;
import com.ascential.asb.util.format.FormattedMessage;
import com.ascential.asb.util.format.InfoMessage;
import com.ascential.asb.util.format.TraceMessage;
import com.ascential.asb.util.format.WarnMessage;
import com.ascential.asb.util.logging.event.LoggingContext;

import org.apache.log4j.Level;

public abstract class LogHelper {

	/** Writes one event; the subclass decides where. */
	protected abstract void log(Level level, FormattedMessage message, Object[] params, Throwable t,
			LoggingContext context);

	public void debug(DebugMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.DEBUG, message, params, t, context);
	}

	public void trace(TraceMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.TRACE, message, params, t, context);
	}

	public void info(InfoMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.INFO, message, params, t, context);
	}

	public void warn(WarnMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.WARN, message, params, t, context);
	}

	public void error(ErrorMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.ERROR, message, params, t, context);
	}

	public void fatal(FatalMessage message, Object[] params, Throwable t, LoggingContext context) {
		log(Level.FATAL, message, params, t, context);
	}
}
