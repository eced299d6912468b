/* Stand-in for the ETL engine client: thrown when a session of the engine cannot be closed. */
package com.ascential.ds4j;

public class SessionDisconnectException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SessionDisconnectException(String message)
	{
		super(message);
	}

	public SessionDisconnectException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
