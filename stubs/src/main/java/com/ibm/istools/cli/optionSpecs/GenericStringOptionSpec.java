/* Stand-in for the command-line framework: an option that takes one or more text values. */
package com.ibm.istools.cli.optionSpecs;

import java.util.ArrayList;
import java.util.List;

/**
 * An option followed by text values, e.g. "-fm xml" or "-top A B C". The counts are the least and
 * most number of values.
 */
public class GenericStringOptionSpec extends AbstractOptionSpec
{
	public GenericStringOptionSpec(String shortName, String longName, String description, int minCount, int maxCount)
	{
		super(shortName, longName, description, minCount, maxCount);
	}

	public boolean takesValue()
	{
		return true;
	}

	/** All values in command-line order; empty when the option was not given. */
	public List<String> getValues()
	{
		return new ArrayList<String>(getValueList());
	}
}
