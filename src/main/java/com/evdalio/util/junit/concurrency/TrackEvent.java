package com.evdalio.util.junit.concurrency;

import junit.framework.AssertionFailedError;

/**
 * What ended a task run by a {@link TrackAccess}: a failed assertion or an error. Another party
 * that learns of the event reacts by failing the same way.
 */
public abstract class TrackEvent
{
	public static final TrackEvent FAILURE = new TrackEvent("failure")
	{
		public void react(String details)
		{
			throw new AssertionFailedError("Failure in another test access:\n" + details);
		}
	};

	public static final TrackEvent ERROR = new TrackEvent("error")
	{
		public void react(String details)
		{
			throw new RuntimeException("Error in another test access:\n" + details);
		}
	};

	private static final TrackEvent[] ALL = {FAILURE, ERROR};

	private final String fName;

	private TrackEvent(String name)
	{
		fName = name;
	}

	public String getName()
	{
		return fName;
	}

	/**
	 * @return the event with the name, or null
	 */
	public static TrackEvent getByName(String name)
	{
		for (int i = 0; i < ALL.length; i++)
		{
			if (ALL[i].fName.equals(name))
				return ALL[i];
		}
		return null;
	}

	/**
	 * Fails the current thread the way the event says.
	 *
	 * @param details the report of the event (e.g. the stack trace)
	 */
	public abstract void react(String details);

	public String toString()
	{
		return fName;
	}
}
