package com.evdalio.util.junit;

import junit.framework.Assert;

/**
 * A piece of test code to be run by a test helper (e.g. {@link UTestCase#assertThrows}); it may
 * throw anything and use the assertions of {@link Assert}.
 */
public abstract class TestRunnable extends Assert
{
	public TestRunnable()
	{
	}

	public abstract void run() throws Exception;
}
