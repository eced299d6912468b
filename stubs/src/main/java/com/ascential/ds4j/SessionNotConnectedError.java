/* Stand-in for the ETL engine client: thrown when a project is used without a connected engine session. */
package com.ascential.ds4j;

public class SessionNotConnectedError extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public SessionNotConnectedError(String message)
	{
		super(message);
	}

	public SessionNotConnectedError(String message, Throwable cause)
	{
		super(message, cause);
	}
}
