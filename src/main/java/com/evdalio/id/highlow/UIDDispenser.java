/*
 * Hands out long ids from one shared, lazily created instance by combining a random high key with
 * a low key that counts up. The first call picks the high key. When the low key reaches
 * Long.MAX_VALUE, a new random high key is drawn and the low key restarts at 1. Both entry points
 * are synchronized, so each id is built from one consistent pair.
 */
package com.evdalio.id.highlow;

import com.evdalio.util.ExtendedException;

import java.util.Random;

public class UIDDispenser
{
	private static UIDDispenser fDispenser = null;
	private Key fHighKey = null;
	private Key fLowKey = null;
	private Random fRandom = new Random();

	private UIDDispenser()
	{
		// to override the default constructor - this inhibits v.a.g. generation
		// of a public one
	}

	public static synchronized UIDDispenser getDispenser()
	{
		if (fDispenser == null)
		{
			fDispenser = new UIDDispenser();
		}
		return fDispenser;
	}

	public synchronized long getNextId()
	{
		try
		{
			if (fHighKey == null)
			{
				fHighKey = findNewHighKey();
				fLowKey = new Key();
			}
			else
			{
				try
				{
					fLowKey.increment();
				}
				catch (ExtendedException e)
				{
					fHighKey = findNewHighKey();
					fLowKey.reinitialise();
				}
			}
		}
		catch (ExtendedException e)
		{
			throw new AssertionError(new Exception(
				"There was a problem generating id - could only happen at boot of system", e)); //$NON-NLS-1$
		}
		// Example: high 3 and low 5 give 3 * 2147483647 + 5 = 6442450946. The first call always
		// uses low 0.
		long theId = fHighKey.value() * Integer.MAX_VALUE + fLowKey.value();
		return theId;

	}

	private Key findNewHighKey() throws ExtendedException
	{
		int val = fRandom.nextInt();
		return new Key(val);
	}

	public static void main(String[] args) throws ExtendedException
	{
		long id = 0;
		for (long i = 0; i < 100; i++)
		{
			id = UIDDispenser.getDispenser().getNextId();
			System.out.println("id is " + id); //$NON-NLS-1$
			if (id % 10 == 0)
			{
				System.out.println("i = " + i); //$NON-NLS-1$
			}
		}
	}
}
