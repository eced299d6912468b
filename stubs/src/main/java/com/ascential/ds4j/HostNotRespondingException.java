/* Stand-in for the ETL engine client: thrown when the engine host cannot be reached. */
package com.ascential.ds4j;

public class HostNotRespondingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public HostNotRespondingException(String message)
	{
		super(message);
	}

	public HostNotRespondingException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
