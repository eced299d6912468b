/* Stand-in for the ETL engine client: message texts of the client. */
package com.ascential.ds4j;

/**
 * Message patterns; {0} is the command, {1} the account path and {2} the output so far.
 */
public class Strings
{
	public static final String E_COMMAND_CANCELLED = "The command \"{0}\" in account {1} was cancelled because it asked for input. Output: {2}";

	public static final String E_COMMAND_FAILED = "The command \"{0}\" in account {1} failed. Output: {2}";

	public static final String E_COMMAND_ERROR = "The command \"{0}\" in account {1} failed: {2}";

	public static final String E_NO_ENGINE = "No engine server is reachable at {0}: this client does not connect to an engine";

	public static final String E_NOT_CONNECTED = "The project {0} is not connected to an engine";

	private Strings()
	{
	}
}
