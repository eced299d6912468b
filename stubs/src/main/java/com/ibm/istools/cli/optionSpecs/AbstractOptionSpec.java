/* Stand-in for the command-line framework: the common part of all option specifications. */
package com.ibm.istools.cli.optionSpecs;

import com.ibm.istools.cli.framework.InvalidCommandLineException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One option of a command: a short and a long name (e.g. "-f" and "-filename"), a description
 * for the usage text, and the least and most number of times it may be given. For options that
 * take values the counts are the number of values; for flags they are the number of occurrences.
 */
public abstract class AbstractOptionSpec
{
	private final String shortName;
	private final String longName;
	private final String description;
	private final int minCount;
	private final int maxCount;

	private final List<String> values = new ArrayList<String>();
	private int occurrences = 0;

	protected AbstractOptionSpec(String shortName, String longName, String description, int minCount, int maxCount)
	{
		if (minCount < 0 || maxCount < minCount)
		{
			throw new IllegalArgumentException("Invalid counts for option " + longName + ": " + minCount + ".." + maxCount);
		}
		this.shortName = shortName;
		this.longName = longName;
		this.description = description;
		this.minCount = minCount;
		this.maxCount = maxCount;
	}

	/** True when the option is followed by values on the command line; false for flags. */
	public abstract boolean takesValue();

	public String getShortName()
	{
		return shortName;
	}

	public String getLongName()
	{
		return longName;
	}

	public String getDescription()
	{
		return description;
	}

	public int getMinCount()
	{
		return minCount;
	}

	public int getMaxCount()
	{
		return maxCount;
	}

	/** True when the token names this option by its short or long name. */
	public boolean matches(String token)
	{
		return token != null && (token.equals(shortName) || token.equals(longName));
	}

	/** True when the option was given (with at least one value, for options that take values). */
	public boolean hasValue()
	{
		return takesValue() ? !values.isEmpty() : occurrences > 0;
	}

	/** The first value, or null when none was given. */
	public String getValue()
	{
		return values.isEmpty() ? null : values.get(0);
	}

	protected List<String> getValueList()
	{
		return Collections.unmodifiableList(values);
	}

	/** Number of values given, or of occurrences for a flag. */
	public int getCount()
	{
		return takesValue() ? values.size() : occurrences;
	}

	/** Records one occurrence of the option on the command line. */
	public void markGiven() throws InvalidCommandLineException
	{
		occurrences++;
		if (!takesValue() && occurrences > maxCount)
		{
			throw new InvalidCommandLineException("Option " + longName + " may be given at most " + maxCount + " time(s)");
		}
	}

	/** Adds one value; more values than the maximum count is an error. */
	public void addValue(String value) throws InvalidCommandLineException
	{
		if (!takesValue())
		{
			throw new InvalidCommandLineException("Option " + longName + " takes no value: " + value);
		}
		if (values.size() >= maxCount)
		{
			throw new InvalidCommandLineException("Option " + longName + " takes at most " + maxCount + " value(s)");
		}
		values.add(value);
	}

	/** Checks the least count; an option with a least count of 0 may be left out. */
	public boolean isSatisfied()
	{
		return getCount() >= minCount;
	}

	/** Forgets what a previous parse recorded. */
	public void clear()
	{
		values.clear();
		occurrences = 0;
	}

	/** The left column of the usage text, e.g. "-f, -filename <file>". */
	public String getSyntax()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(shortName);
		if (longName != null && !longName.equals(shortName))
		{
			sb.append(", ").append(longName);
		}
		if (takesValue())
		{
			sb.append(' ').append(getValueName());
			if (maxCount > 1)
			{
				sb.append(" ...");
			}
		}
		return sb.toString();
	}

	/** Placeholder for the value in the usage text. */
	protected String getValueName()
	{
		return "<value>";
	}

	/** "(required)" or the allowed count, for the usage text. */
	public String getCountText()
	{
		if (!takesValue())
		{
			return minCount > 0 ? "(required)" : "";
		}
		if (minCount == 1 && maxCount == 1)
		{
			return "(required)";
		}
		if (minCount == 0 && maxCount == 1)
		{
			return "";
		}
		return "(" + minCount + ".." + maxCount + " values)";
	}
}
