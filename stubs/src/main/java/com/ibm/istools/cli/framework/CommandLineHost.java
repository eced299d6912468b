/* Stand-in for the command-line framework: the host program that runs a registered command set. */
package com.ibm.istools.cli.framework;

import com.ibm.istools.cli.optionSpecs.AbstractOptionSpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Runs one command: {@code CommandLineHost <command> [options]}. Command names map to command set
 * classes through the class path resources {@value #REGISTRATION}. The host creates the command
 * set, lets it build its options, parses the arguments, validates, and runs the action. A bad
 * command line prints the message and the usage of the command and exits with status 1; an
 * error escaping the action exits with status 2. "-help" (or "-?") after the command prints its
 * usage.
 * <p>
 * Unless the system property "log4j.configuration" names a log4j configuration, the log goes to
 * the file named by the system property {@value #LOG_FILE_PROPERTY} (default
 * {@value #DEFAULT_LOG_FILE} in the working directory).
 */
public class CommandLineHost
{
	public static final String REGISTRATION = "com/ibm/istools/cli/framework/commands.properties";
	public static final String LOG_FILE_PROPERTY = "istools.cli.log";
	public static final String DEFAULT_LOG_FILE = "cli.log";

	public static final int EXIT_OK = 0;
	public static final int EXIT_INVALID_COMMAND_LINE = 1;
	public static final int EXIT_ERROR = 2;

	private static final Logger LOGGER = Logger.getLogger(CommandLineHost.class);

	private final PrintStream out;
	private final PrintStream err;

	public CommandLineHost(PrintStream out, PrintStream err)
	{
		this.out = out;
		this.err = err;
	}

	public static void main(String[] args)
	{
		configureLogging();
		int status = new CommandLineHost(System.out, System.err).run(args);
		System.out.flush();
		System.exit(status);
	}

	/**
	 * Runs the command line and returns the exit status.
	 */
	public int run(String[] args)
	{
		Map<String, String> commands;
		try
		{
			commands = loadRegistration();
		}
		catch (IOException e)
		{
			err.println("Cannot read the command registration: " + e.getMessage());
			return EXIT_ERROR;
		}
		if (args.length == 0 || isHelp(args[0]))
		{
			printCommands(commands, args.length == 0 ? err : out);
			return args.length == 0 ? EXIT_INVALID_COMMAND_LINE : EXIT_OK;
		}
		String commandName = args[0];
		String className = commands.get(commandName);
		if (className == null)
		{
			err.println("Unknown command: " + commandName);
			printCommands(commands, err);
			return EXIT_INVALID_COMMAND_LINE;
		}
		ICommandSet commandSet;
		try
		{
			commandSet = (ICommandSet) Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			LOGGER.error("Cannot create the command set " + className, e);
			err.println("Cannot create the command " + commandName + ": " + e);
			return EXIT_ERROR;
		}
		return run(commandName, commandSet, Arrays.copyOfRange(args, 1, args.length));
	}

	/**
	 * Builds the options of the command set, parses the arguments, validates and runs it.
	 */
	public int run(String commandName, ICommandSet commandSet, String[] args)
	{
		AbstractCommandSet base = commandSet instanceof AbstractCommandSet ? (AbstractCommandSet) commandSet : null;
		try
		{
			try
			{
				commandSet.buildOptions();
				for (String arg : args)
				{
					if (isHelp(arg))
					{
						printUsage(commandName, commandSet, out);
						return EXIT_OK;
					}
				}
				if (base != null)
				{
					base.parseArguments(args);
				}
				else if (args.length > 0)
				{
					throw new InvalidCommandLineException("Command " + commandName + " takes no arguments");
				}
				commandSet.validateOptions();
				commandSet.doAction();
				return EXIT_OK;
			}
			catch (InvalidCommandLineException e)
			{
				err.println(e.getMessage());
				printUsage(commandName, commandSet, err);
				return EXIT_INVALID_COMMAND_LINE;
			}
			catch (RuntimeException e)
			{
				LOGGER.error("Command " + commandName + " failed", e);
				err.println("Command " + commandName + " failed: " + e);
				return EXIT_ERROR;
			}
		}
		finally
		{
			if (base != null)
			{
				base.closeServerConnection();
			}
		}
	}

	/** Prints the options of the command, one per line, with their descriptions. */
	public void printUsage(String commandName, ICommandSet commandSet, PrintStream stream)
	{
		stream.println("Usage: " + commandName + " [options]");
		if (!(commandSet instanceof AbstractCommandSet))
		{
			return;
		}
		AbstractCommandSet base = (AbstractCommandSet) commandSet;
		int width = 0;
		for (AbstractOptionSpec spec : base.getOptionSpecs())
		{
			width = Math.max(width, spec.getSyntax().length());
		}
		List<AbstractOptionSpec> own = base.getCommandOptionSpecs();
		if (!own.isEmpty())
		{
			stream.println("Options:");
			printOptions(own, width, stream);
		}
		if (commandSet.needsConnection())
		{
			stream.println("Connection options:");
			printOptions(base.getConnectionOptionSpecs(), width, stream);
		}
	}

	private void printOptions(List<AbstractOptionSpec> specs, int width, PrintStream stream)
	{
		String indent = spaces(width + 4);
		for (AbstractOptionSpec spec : specs)
		{
			String syntax = spec.getSyntax();
			String description = spec.getDescription() == null ? "" : spec.getDescription();
			String count = spec.getCountText();
			if (count.length() > 0)
			{
				description = description.length() == 0 ? count : description + " " + count;
			}
			String[] lines = description.split("\n");
			stream.println("  " + syntax + spaces(width - syntax.length() + 2) + lines[0]);
			for (int i = 1; i < lines.length; i++)
			{
				stream.println(indent + lines[i]);
			}
		}
	}

	private void printCommands(Map<String, String> commands, PrintStream stream)
	{
		stream.println("Usage: " + CommandLineHost.class.getName() + " <command> [options]");
		stream.println("Commands: " + String.join(", ", commands.keySet()));
		stream.println("Use <command> -help for the options of a command.");
	}

	private static boolean isHelp(String arg)
	{
		return "-help".equals(arg) || "-?".equals(arg) || "--help".equals(arg);
	}

	private static String spaces(int n)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
		{
			sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * Reads every registration file on the class path; a later file may add commands but not
	 * replace one.
	 */
	static Map<String, String> loadRegistration() throws IOException
	{
		Map<String, String> commands = new TreeMap<String, String>();
		ClassLoader loader = CommandLineHost.class.getClassLoader();
		Enumeration<URL> urls = loader.getResources(REGISTRATION);
		while (urls.hasMoreElements())
		{
			Properties properties = new Properties();
			InputStream in = urls.nextElement().openStream();
			try
			{
				properties.load(in);
			}
			finally
			{
				in.close();
			}
			for (String name : properties.stringPropertyNames())
			{
				if (!commands.containsKey(name))
				{
					commands.put(name, properties.getProperty(name).trim());
				}
			}
		}
		return commands;
	}

	/**
	 * Sends the log to a file, unless a log4j configuration is named by the system property
	 * "log4j.configuration". A configuration that a library jar carries on the class path is
	 * replaced.
	 */
	private static void configureLogging()
	{
		if (System.getProperty("log4j.configuration") != null)
		{
			return;
		}
		LogManager.resetConfiguration();
		Logger root = Logger.getRootLogger();
		String file = System.getProperty(LOG_FILE_PROPERTY, DEFAULT_LOG_FILE);
		root.setLevel(Level.INFO);
		try
		{
			root.addAppender(new FileAppender(new PatternLayout("%d %-5p [%t] %c - %m%n"), file, true));
		}
		catch (IOException e)
		{
			System.err.println("Cannot open the log file " + file + ": " + e.getMessage());
		}
	}
}
