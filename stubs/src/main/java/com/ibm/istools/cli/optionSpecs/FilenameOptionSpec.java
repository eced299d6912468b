/* Stand-in for the command-line framework: an option that takes a file name. */
package com.ibm.istools.cli.optionSpecs;

import com.ibm.istools.cli.framework.InvalidCommandLineException;

/**
 * An option followed by a file name, e.g. "-f glossary.xml". Whether the file must exist is left
 * to the command set; a blank name is rejected here.
 */
public class FilenameOptionSpec extends AbstractOptionSpec
{
	public FilenameOptionSpec(String shortName, String longName, String description, int minCount, int maxCount)
	{
		super(shortName, longName, description, minCount, maxCount);
	}

	public boolean takesValue()
	{
		return true;
	}

	public void addValue(String value) throws InvalidCommandLineException
	{
		if (value == null || value.trim().length() == 0)
		{
			throw new InvalidCommandLineException("Option " + getLongName() + " needs a file name");
		}
		super.addValue(value);
	}

	protected String getValueName()
	{
		return "<file>";
	}
}
