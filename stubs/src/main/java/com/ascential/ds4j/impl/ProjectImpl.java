/* Stand-in for the ETL engine client: a project on a server. It commands no engine: opening fails and calls on an unopened project throw SessionNotConnectedError. */
package com.ascential.ds4j.impl;

import com.ascential.ds4j.HostNotRespondingException;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.ProjectOpenFailedException;
import com.ascential.ds4j.Server;
import com.ascential.ds4j.SessionConnectException;
import com.ascential.ds4j.SessionDisconnectException;
import com.ascential.ds4j.SessionNotConnectedError;
import com.ascential.ds4j.Strings;
import com.ascential.ds4j.SubroutineCallException;
import com.ascential.uo4j.uniobjects.UniSession;

import java.text.MessageFormat;

/**
 * A project of a server. The project stays unopened, because this client reaches no engine:
 * {@link #open()} reports that the host does not respond, and every call that needs an open
 * session throws {@link SessionNotConnectedError}.
 */
public class ProjectImpl implements Project
{
	private final Server server;
	private final String name;

	public ProjectImpl(Server server, String name)
	{
		this.server = server;
		this.name = name;
	}

	public Server getServer()
	{
		return server;
	}

	public String getName()
	{
		return name;
	}

	public void open() throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException
	{
		String address = server.getPort() < 0 ? server.getHost() : server.getHost() + ":" + server.getPort();
		throw new HostNotRespondingException(MessageFormat.format(Strings.E_NO_ENGINE, new Object[] { address }));
	}

	/** Closing a project that holds no session does nothing. */
	public void close() throws SessionDisconnectException
	{
	}

	private SessionNotConnectedError notConnected()
	{
		return new SessionNotConnectedError(MessageFormat.format(Strings.E_NOT_CONNECTED, new Object[] { name }));
	}

	public Object[] callSubroutine(String subroutine, Object[] arguments) throws SubroutineCallException, SessionNotConnectedError
	{
		throw notConnected();
	}

	public String getVersion() throws SessionNotConnectedError
	{
		throw notConnected();
	}

	public String[] getJobNames() throws ProjectOpenFailedException, SessionNotConnectedError
	{
		throw notConnected();
	}

	/** The database session of the project; there is none without an engine. */
	public UniSession getUniSession() throws SessionNotConnectedError
	{
		throw notConnected();
	}
}
