/* Stand-in for the ETL engine client: a session with the engine's database, through which commands run. */
package com.ascential.uo4j.uniobjects;

/**
 * A session with the engine's database account.
 */
public interface UniSession
{
	/** Prepares a command of the database's command language for this session. */
	UniCommand command(String command) throws UniSessionException;

	/** The path of the account the session is logged in to. */
	String getAccountPath();
}
