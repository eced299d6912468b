/* Stand-in for the ETL engine client: thrown when a command of the engine's database session fails. */
package com.ascential.uo4j.uniobjects;

public class UniCommandException extends Exception
{
	private static final long serialVersionUID = 1L;

	public UniCommandException(String message)
	{
		super(message);
	}

	public UniCommandException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
