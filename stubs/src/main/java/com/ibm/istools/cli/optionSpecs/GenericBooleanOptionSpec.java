/* Stand-in for the command-line framework: a flag option without value. */
package com.ibm.istools.cli.optionSpecs;

/**
 * A flag such as "-all": {@link #hasValue()} is true when it was given. The counts are the least
 * and most number of occurrences.
 */
public class GenericBooleanOptionSpec extends AbstractOptionSpec
{
	public GenericBooleanOptionSpec(String shortName, String longName, String description, int minCount, int maxCount)
	{
		super(shortName, longName, description, minCount, maxCount);
	}

	public boolean takesValue()
	{
		return false;
	}
}
