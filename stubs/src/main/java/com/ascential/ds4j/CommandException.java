/* Stand-in for the ETL engine client: thrown when a command of the engine's database fails. */
package com.ascential.ds4j;

import java.text.MessageFormat;

public class CommandException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param pattern a message pattern of {@link Strings}
	 * @param arguments the values for its placeholders
	 */
	public CommandException(String pattern, Object[] arguments)
	{
		super(MessageFormat.format(pattern, arguments));
	}

	/**
	 * @param cause the failure of the database session or command
	 * @param command the command that was run
	 * @param accountPath the account it ran in
	 */
	public CommandException(Throwable cause, String command, String accountPath)
	{
		super(MessageFormat.format(Strings.E_COMMAND_ERROR, new Object[] { command, accountPath, cause.getMessage() }), cause);
	}
}
