package com.evdalio.util.junit.concurrency;

import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * One party in a concurrency test (a thread, another VM, ...): test steps are run through it
 * ({@link #run}, {@link #runAsynchronously}), each within a time limit, and an error or failure of
 * a step is reported ({@link #commonProcessBeforeThrowing}) and thrown in the test.
 */
public abstract class TrackAccess
{
	protected static final Logger LOGGER = ULog.getLogger(TrackAccess.class);

	/** System property with the maximum milliseconds per step. */
	public static final String MAX_MILLIS_PER_STEP_PROPERTY = "MAX_MILLIS_PER_STEP";

	/**
	 * Runs the task and waits for its end.
	 */
	public abstract void run(TestRunnable task);

	/**
	 * Starts the task without waiting for its end.
	 */
	public abstract void runAsynchronously(TestRunnable task);

	public static boolean isRunningInIDE()
	{
		return UTestCase.isRunningInIDE();
	}

	/**
	 * @return how long one step may take (default 60 seconds)
	 */
	protected long getMaxMillisecondsPerStep()
	{
		return Long.getLong(MAX_MILLIS_PER_STEP_PROPERTY, 60000L).longValue();
	}

	/**
	 * @return the label of this access in log messages
	 */
	protected String getTrackIdLabel()
	{
		return getClass().getName();
	}

	protected void debug(String msg)
	{
		if (LOGGER.isDebugEnabled())
			LOGGER.debug(getTrackIdLabel() + ": " + msg);
	}

	protected void info(String msg)
	{
		LOGGER.info(getTrackIdLabel() + ": " + msg);
	}

	/**
	 * Hook called with the error of a task before it is thrown.
	 */
	protected void commonProcessBeforeThrowing(Throwable e)
	{
	}

	/**
	 * Reports the error of a task and throws it (errors and runtime exceptions as they are, other
	 * exceptions wrapped).
	 */
	protected void handleTaskError(Throwable e)
	{
		commonProcessBeforeThrowing(e);
		if (e instanceof Error)
			throw (Error) e;
		if (e instanceof RuntimeException)
			throw (RuntimeException) e;
		throw new RuntimeException(getTrackIdLabel() + ": task failed", e);
	}
}
