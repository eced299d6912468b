/* Stand-in for the ETL engine client: a command run in the engine's database session. */
package com.ascential.uo4j.uniobjects;

/**
 * A command of the engine's database. After {@link #exec()}, {@link #response()} holds the
 * current block of output and {@link #status()} tells whether more blocks follow
 * ({@link #STATUS_MORE}), input is expected ({@link #STATUS_INPUT}) or the command has ended
 * ({@link #STATUS_DONE}).
 */
public interface UniCommand
{
	int STATUS_DONE = 0;
	int STATUS_INPUT = 1;
	int STATUS_MORE = 2;

	void exec() throws UniCommandException;

	String response() throws UniCommandException;

	int status() throws UniCommandException;

	/** Fetches the next block of output. */
	void nextBlock() throws UniCommandException;

	void cancel() throws UniCommandException;

	/** The return code the command left in the system. */
	int getSystemReturnCode() throws UniCommandException;
}
