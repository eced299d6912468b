/* Stand-in for the ETL engine client: thrown when a project of the engine cannot be opened. */
package com.ascential.ds4j;

public class ProjectOpenFailedException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ProjectOpenFailedException(String message)
	{
		super(message);
	}

	public ProjectOpenFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
