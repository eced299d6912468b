/* Stand-in for the ETL engine client: the server connection. It commands no engine: every attempt to reach one fails with HostNotRespondingException. */
package com.ascential.ds4j.impl;

import com.ascential.ds4j.HostNotRespondingException;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.ProjectOpenFailedException;
import com.ascential.ds4j.Server;
import com.ascential.ds4j.SessionConnectException;
import com.ascential.ds4j.SessionDisconnectException;
import com.ascential.ds4j.Strings;

import java.text.MessageFormat;

/**
 * The connection details of an engine server. This client carries no engine protocol, so
 * listing or opening projects reports that the host does not respond.
 */
public class ServerImpl implements Server
{
	/** Port used when none is given. */
	public static final int DEFAULT_PORT = -1;

	private final String host;
	private final int port;
	private final String user;
	private final String password;

	public ServerImpl(String host, String user, String password)
	{
		this(host, DEFAULT_PORT, user, password);
	}

	public ServerImpl(String host, int port, String user, String password)
	{
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	public String getHost()
	{
		return host;
	}

	public int getPort()
	{
		return port;
	}

	public String getUser()
	{
		return user;
	}

	public String getPassword()
	{
		return password;
	}

	/** host or host:port, for messages. */
	String getAddress()
	{
		return port < 0 ? String.valueOf(host) : host + ":" + port;
	}

	HostNotRespondingException noEngine()
	{
		return new HostNotRespondingException(MessageFormat.format(Strings.E_NO_ENGINE, new Object[] { getAddress() }));
	}

	public String[] getProjectNames() throws HostNotRespondingException, SessionConnectException, SessionDisconnectException
	{
		throw noEngine();
	}

	public Project openProject(String name) throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException
	{
		Project project = new ProjectImpl(this, name);
		project.open();
		return project;
	}

	public void closeProject(Project project) throws SessionDisconnectException
	{
		if (project != null)
		{
			project.close();
		}
	}
}
