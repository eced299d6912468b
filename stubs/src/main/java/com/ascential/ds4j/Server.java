/* Stand-in for the ETL engine client: an engine server, with its connection details. */
package com.ascential.ds4j;

/**
 * An engine server: the host, port and credentials of the connection, and the projects on it.
 */
public interface Server
{
	String getHost();

	int getPort();

	String getUser();

	String getPassword();

	String[] getProjectNames() throws HostNotRespondingException, SessionConnectException, SessionDisconnectException;

	Project openProject(String name) throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException;

	void closeProject(Project project) throws SessionDisconnectException;
}
