/* Stand-in for the command-line framework: the contract of a command the host can run. */
package com.ibm.istools.cli.framework;

/**
 * A command run by {@link CommandLineHost}: the host creates it, calls {@link #buildOptions()},
 * parses the arguments into its options, calls {@link #validateOptions()} and then
 * {@link #doAction()}.
 */
public interface ICommandSet
{
	/** True when the command talks to the server and so takes the connection options. */
	boolean needsConnection();

	/** Registers the command's own options. */
	void buildOptions() throws InvalidCommandLineException;

	/** Checks the parsed options; throws when the command line cannot be run. */
	void validateOptions() throws InvalidCommandLineException;

	/** Runs the command. */
	void doAction() throws InvalidCommandLineException;
}
