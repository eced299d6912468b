/* Stand-in for the ETL engine client: thrown when the engine's database session fails. */
package com.ascential.uo4j.uniobjects;

public class UniSessionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public UniSessionException(String message)
	{
		super(message);
	}

	public UniSessionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
