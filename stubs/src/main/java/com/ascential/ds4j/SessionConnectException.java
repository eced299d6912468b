/* Stand-in for the ETL engine client: thrown when the engine refuses a session (for instance, bad credentials). */
package com.ascential.ds4j;

public class SessionConnectException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SessionConnectException(String message)
	{
		super(message);
	}

	public SessionConnectException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
