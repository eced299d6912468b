/* Stand-in for the command-line framework: the exception a command set throws when its command line is wrong. */
package com.ibm.istools.cli.framework;

/**
 * Thrown while parsing or validating a command line, and by command sets that reject their
 * options. The host prints the message and the usage of the command, then exits non-zero.
 */
public class InvalidCommandLineException extends Exception
{
	private static final long serialVersionUID = 1L;

	public InvalidCommandLineException(String message)
	{
		super(message);
	}

	public InvalidCommandLineException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
