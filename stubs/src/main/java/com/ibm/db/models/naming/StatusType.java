/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the status of a word. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The status of a word in the naming standard. XMI files name a value by its literal (the same as its name).
 */
public enum StatusType implements Enumerator
{
	CANDIDATE(0, "CANDIDATE", "CANDIDATE"),
	ACCEPTED(1, "ACCEPTED", "ACCEPTED"),
	STANDARD(2, "STANDARD", "STANDARD"),
	DEPRECATED(3, "DEPRECATED", "DEPRECATED");

	private final int value;
	private final String name;
	private final String literal;

	private StatusType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue()
	{
		return value;
	}

	public String getName()
	{
		return name;
	}

	public String getLiteral()
	{
		return literal;
	}

	/** The value with the given literal or name, or null. */
	public static StatusType get(String literalOrName)
	{
		for (StatusType type : values())
		{
			if (type.literal.equals(literalOrName) || type.name.equals(literalOrName))
			{
				return type;
			}
		}
		return null;
	}

	/** The value with the given number, or null. */
	public static StatusType get(int value)
	{
		for (StatusType type : values())
		{
			if (type.value == value)
			{
				return type;
			}
		}
		return null;
	}

	public String toString()
	{
		return literal;
	}
}
