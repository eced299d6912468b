/* Stand-in for the ETL engine client: a project on an engine server. */
package com.ascential.ds4j;

/**
 * A project on an engine server. It is opened through its server, then answers subroutine
 * calls: each returns an array whose first element is the error text (empty on success),
 * followed by the results.
 */
public interface Project
{
	String getName();

	void open() throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException;

	void close() throws SessionDisconnectException;

	Object[] callSubroutine(String name, Object[] arguments) throws SubroutineCallException, SessionNotConnectedError;

	/** The version of the project's engine. */
	String getVersion() throws SessionNotConnectedError;

	String[] getJobNames() throws ProjectOpenFailedException, SessionNotConnectedError;
}
