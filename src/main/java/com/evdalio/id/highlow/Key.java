package com.evdalio.id.highlow;

import java.io.Serializable;

public class Key implements Serializable
{
	private long fValue;

	public Key()
	{
		this(0);
	}

	public Key(long startingValue)
	{
		setValue(startingValue);
	}

	/**
	 * Increment the key
	 * 
	 * @throws MaxForKeyReachedException
	 */
	public void increment() throws MaxForKeyReachedException
	{
		// The check runs after the increment, so when it throws the key already holds
		// Long.MAX_VALUE; the largest value returned normally is Long.MAX_VALUE - 1.
		fValue++;
		if (fValue == Long.MAX_VALUE)
		{
			throw new MaxForKeyReachedException("Max key reached");
		}
	}

	/**
	 * Return the next key.
	 * 
	 * @return long
	 * 
	 * @throws MaxForKeyReachedException
	 */
	public long nextKey() throws MaxForKeyReachedException
	{
		increment();
		return fValue;
	}

	/**
	 * Reinitialise this key to 1.
	 */
	public void reinitialise()
	{
		// Restarts at 1, whereas the no-argument constructor starts at 0.
		fValue = 1;
	}

	/**
	 * Return the value of the key.
	 * 
	 * @return long
	 */
	public long value()
	{
		return fValue;
	}

	/**
	 * Set the value of the key.
	 * 
	 * @param val
	 */
	public void setValue(long val)
	{
		fValue = val;
	}


}
