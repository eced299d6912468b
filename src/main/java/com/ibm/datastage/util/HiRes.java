package com.ibm.datastage.util;

/**
 * Timer for call tracing. Times are in microseconds when the high resolution timer is
 * available (it always is on this runtime), in milliseconds otherwise.
 */
public class HiRes
{
	private final boolean m_hiResAvailable;

	public HiRes()
	{
		boolean available;
		try
		{
			System.nanoTime();
			available = true;
		}
		catch (Throwable t)
		{
			available = false;
		}
		m_hiResAvailable = available;
	}

	/**
	 * @return true when getHiResTime counts microseconds
	 */
	public boolean isHiResTimerAvailable()
	{
		return m_hiResAvailable;
	}

	/**
	 * @return the current time in microseconds (from an arbitrary origin) when the high
	 *         resolution timer is available, otherwise the wall clock in milliseconds
	 */
	public long getHiResTime()
	{
		if (m_hiResAvailable)
		{
			return System.nanoTime() / 1000L;
		}
		return System.currentTimeMillis();
	}
}
