/* Stand-in for the command-line framework: the base of every command set, with the connection options and the server login. */
package com.ibm.istools.cli.framework;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ibm.istools.cli.optionSpecs.AbstractOptionSpec;
import com.ibm.istools.cli.optionSpecs.GenericStringOptionSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base of the command sets. It owns the option list, registers the connection options (user,
 * password, host, port) ahead of the command's own, parses a command line into the options,
 * checks the least counts, and logs the user in to the services backbone on
 * {@link #getServerConnection()}.
 */
public abstract class AbstractCommandSet implements ICommandSet
{
	protected Logger log_ = Logger.getLogger(getClass());

	protected GenericStringOptionSpec userOption_ = new GenericStringOptionSpec( //
			"-u", "-user", "User name used to log in to the server", 0, 1);

	protected GenericStringOptionSpec passwordOption_ = new GenericStringOptionSpec( //
			"-p", "-password", "Password of the user", 0, 1);

	protected GenericStringOptionSpec hostOption_ = new GenericStringOptionSpec( //
			"-h", "-host", "Host name of the server (default: the configured server)", 0, 1);

	protected GenericStringOptionSpec portOption_ = new GenericStringOptionSpec( //
			"-port", "-port", "Port of the server", 0, 1);

	private final List<AbstractOptionSpec> optionSpecs_ = new ArrayList<AbstractOptionSpec>();

	/** Number of leading entries of optionSpecs_ that are the connection options. */
	private final int connectionOptionCount_;

	private AuthenticationService authenticationService_ = null;
	private ASBSession session_ = null;

	public AbstractCommandSet()
	{
		optionSpecs_.add(userOption_);
		optionSpecs_.add(passwordOption_);
		optionSpecs_.add(hostOption_);
		optionSpecs_.add(portOption_);
		connectionOptionCount_ = optionSpecs_.size();
	}

	/**
	 * Registers an option of the command. Two options may not share a name.
	 */
	protected void addOptionSpec(AbstractOptionSpec spec) throws InvalidCommandLineException
	{
		for (AbstractOptionSpec existing : optionSpecs_)
		{
			if (existing == spec)
			{
				return;
			}
			if (existing.matches(spec.getShortName()) || existing.matches(spec.getLongName()))
			{
				throw new InvalidCommandLineException("Option " + spec.getLongName() + " clashes with option " + existing.getLongName());
			}
		}
		optionSpecs_.add(spec);
	}

	/** All options, the connection options first. */
	public List<AbstractOptionSpec> getOptionSpecs()
	{
		return Collections.unmodifiableList(optionSpecs_);
	}

	/** The options the command registered itself. */
	public List<AbstractOptionSpec> getCommandOptionSpecs()
	{
		return getOptionSpecs().subList(connectionOptionCount_, optionSpecs_.size());
	}

	/** The connection options: user, password, host and port. */
	public List<AbstractOptionSpec> getConnectionOptionSpecs()
	{
		return getOptionSpecs().subList(0, connectionOptionCount_);
	}

	/** The option named by the token (short or long name), or null. */
	public AbstractOptionSpec findOptionSpec(String token)
	{
		for (AbstractOptionSpec spec : optionSpecs_)
		{
			if (spec.matches(token))
			{
				return spec;
			}
		}
		return null;
	}

	/**
	 * Parses the arguments that follow the command name. Each option is named by its short or
	 * long name. A flag takes no value. An option with values takes the following tokens that
	 * name no option: one for an option of at most one value, up to its maximum otherwise.
	 */
	public void parseArguments(String[] args) throws InvalidCommandLineException
	{
		for (AbstractOptionSpec spec : optionSpecs_)
		{
			spec.clear();
		}
		int i = 0;
		while (i < args.length)
		{
			String token = args[i++];
			AbstractOptionSpec spec = findOptionSpec(token);
			if (spec == null)
			{
				if (token.startsWith("-"))
				{
					throw new InvalidCommandLineException("Unknown option: " + token);
				}
				throw new InvalidCommandLineException("Unexpected argument: " + token);
			}
			spec.markGiven();
			if (!spec.takesValue())
			{
				continue;
			}
			int taken = 0;
			while (i < args.length && findOptionSpec(args[i]) == null)
			{
				spec.addValue(args[i++]);
				taken++;
				if (spec.getMaxCount() <= 1)
				{
					break;
				}
			}
			if (taken == 0)
			{
				throw new InvalidCommandLineException("Option " + spec.getLongName() + " needs a value");
			}
		}
	}

	/**
	 * Checks that every option was given at least as often as its least count, that a command
	 * that needs a connection names the user, and that the port, when given, is a number. The
	 * password is left to the command set (or to the login). Subclasses call this first and add
	 * their own checks.
	 */
	public void validateOptions() throws InvalidCommandLineException
	{
		StringBuilder missing = new StringBuilder();
		for (AbstractOptionSpec spec : optionSpecs_)
		{
			boolean required = spec.getMinCount() > 0 || (spec == userOption_ && needsConnection());
			if (spec.getCount() == 0 && required)
			{
				if (missing.length() > 0)
				{
					missing.append(", ");
				}
				missing.append(spec.getLongName());
			}
			else if (!spec.isSatisfied())
			{
				throw new InvalidCommandLineException("Option " + spec.getLongName() + " needs at least " + spec.getMinCount() + " value(s)");
			}
		}
		if (missing.length() > 0)
		{
			throw new InvalidCommandLineException("Missing required option(s): " + missing);
		}
		getPort();
	}

	private int getPort() throws InvalidCommandLineException
	{
		if (!portOption_.hasValue())
		{
			return -1;
		}
		try
		{
			int port = Integer.parseInt(portOption_.getValue().trim());
			if (port < 0 || port > 65535)
			{
				throw new NumberFormatException();
			}
			return port;
		}
		catch (NumberFormatException e)
		{
			throw new InvalidCommandLineException("Invalid port: " + portOption_.getValue());
		}
	}

	/**
	 * Logs the user given by the user and password options in to the services backbone, at the
	 * host and port when given, and makes that session the current one of this thread. A second
	 * call returns the same session.
	 *
	 * @return the session of the logged-in user
	 */
	public Object getServerConnection() throws Exception
	{
		if (session_ != null)
		{
			return session_;
		}
		if (!userOption_.hasValue())
		{
			throw new InvalidCommandLineException("Missing required option(s): " + userOption_.getLongName());
		}
		if (!passwordOption_.hasValue())
		{
			throw new InvalidCommandLineException("Missing required option(s): " + passwordOption_.getLongName());
		}
		String user = userOption_.getValue();
		char[] password = passwordOption_.getValue().toCharArray();
		AuthenticationService authenticationService = new AuthenticationService();
		ASBSession session;
		if (hostOption_.hasValue())
		{
			session = authenticationService.doLogin(user, password, hostOption_.getValue(), getPort(),
					new ClientInfo(ClientType.UNKNOWN));
		}
		else
		{
			session = authenticationService.doLogin(user, password, new ClientInfo(ClientType.UNKNOWN));
		}
		authenticationService.setCurrentSession(session);
		authenticationService_ = authenticationService;
		session_ = session;
		log_.info("Logged in as " + user);
		return session;
	}

	/** Logs out the session opened by {@link #getServerConnection()}, if any. */
	public void closeServerConnection()
	{
		if (session_ == null)
		{
			return;
		}
		try
		{
			authenticationService_.logout();
		}
		catch (Exception e)
		{
			log_.warn("Logout failed", e);
		}
		finally
		{
			session_ = null;
			authenticationService_ = null;
		}
	}
}
