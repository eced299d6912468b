/* Stand-in for the ETL engine client: thrown when an engine subroutine call fails. */
package com.ascential.ds4j;

public class SubroutineCallException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SubroutineCallException(String message)
	{
		super(message);
	}

	public SubroutineCallException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
