/*
 * Tests for UIDDispenser. One test checks that two consecutive ids differ by exactly one. The
 * other is run by hand: it fills a million ids and then times converting them to strings, three
 * times, with a DebugTimer.
 */
package com.evdalio.id.highlow;

import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.util.junit.UTestCase;

/**
 * Test id generation mechanisms
 */
public class UIDDispenserTest extends UTestCase
{

	public UIDDispenserTest(String s)
	{
		super(s);
	}

	/**
	 * Time long -> string conversion.
	 */
	public void manualTestComparePerformance()
	{

		int longCnt = 1000000;
		long[] longs = new long[longCnt];
		for (int i = 0; i < longs.length; i++)
		{
			longs[i] = UIDDispenser.getDispenser().getNextId();
		}

		DebugTimer.setEnabled(true);
		DebugTimer timer = new DebugTimer("Long to string conversion", true);

		checkLongToString(longs, timer);
		checkLongToString(longs, timer);
		checkLongToString(longs, timer);

		timer.end();
	}

	/**
	 * Converts every id and discards the result, then records a named checkpoint on the shared
	 * timer.
	 */
	private void checkLongToString(long[] longs, DebugTimer timer)
	{
		for (int i = 0; i < longs.length; i++)
		{
			long l = longs[i];
			String str = Long.toString(l);
		}
		timer.checkpointAndPrintLast("After Long.toString()"); //$NON-NLS-1$
	}

	public void test_increments()
	{
		long long1 = UIDDispenser.getDispenser().getNextId();
		long long2 = UIDDispenser.getDispenser().getNextId();
		assertEquals(1L, (long2 - long1));
	}

}
