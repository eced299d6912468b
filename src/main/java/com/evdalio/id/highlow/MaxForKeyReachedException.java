/*
 * Thrown by Key.increment once its counter reaches Long.MAX_VALUE, carrying the message.
 */
package com.evdalio.id.highlow;

import com.evdalio.util.ExtendedException;

public class MaxForKeyReachedException extends ExtendedException
{
	public MaxForKeyReachedException(String msg)
	{
		super(null, new String[] { msg }, null);
	}


}
