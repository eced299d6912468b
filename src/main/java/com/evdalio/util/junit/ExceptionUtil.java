package com.evdalio.util.junit;

import com.evdalio.util.ExtendedException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

/**
 * Helpers for exceptions in tests and logs.
 */
public class ExceptionUtil
{
	private ExceptionUtil()
	{
	}

	/**
	 * @return the stack trace of the throwable with all its causes
	 */
	public static String fullStackTraceAsString(Throwable t)
	{
		StringWriter out = new StringWriter();
		PrintWriter pw = new PrintWriter(out);
		t.printStackTrace(pw);
		pw.flush();
		return out.toString();
	}

	/**
	 * @return the cause of the throwable; for reflection wrappers the wrapped exception; null if
	 * there is none
	 */
	public static Throwable getImmediateCause(Throwable t)
	{
		if (t instanceof InvocationTargetException)
			return ((InvocationTargetException) t).getTargetException();
		return t.getCause();
	}

	/**
	 * @return the first ExtendedException in the chain of causes of the throwable (the throwable
	 * itself included), or the throwable if there is none
	 */
	public static Throwable tryToExtractExtExc(Throwable t)
	{
		for (Throwable c = t; c != null; c = getImmediateCause(c))
		{
			if (c instanceof ExtendedException)
				return c;
			if (getImmediateCause(c) == c)
				break;
		}
		return t;
	}

	/**
	 * @param withStackTrace whether to add the full stack trace
	 * @return the class and message of the throwable and of its causes, one per line
	 */
	public static String getMessageForLogging(boolean withStackTrace, Throwable t)
	{
		if (withStackTrace)
			return fullStackTraceAsString(t);
		StringBuffer buf = new StringBuffer();
		for (Throwable c = t; c != null; c = getImmediateCause(c))
		{
			if (buf.length() > 0)
				buf.append("\ncaused by: ");
			buf.append(c.getClass().getName());
			if (c.getLocalizedMessage() != null)
				buf.append(": ").append(c.getLocalizedMessage());
			if (getImmediateCause(c) == c)
				break;
		}
		return buf.toString();
	}
}
