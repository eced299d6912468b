/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the classification of a word. */
package com.ibm.db.models.naming;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a word classifies the names built from it: not at all, as a primary or secondary word, or otherwise. XMI files name a value by its literal (the same as its name).
 */
public enum ClassificationType implements Enumerator
{
	NONE(0, "NONE", "NONE"),
	PRIMARY(1, "PRIMARY", "PRIMARY"),
	SECONDARY(2, "SECONDARY", "SECONDARY"),
	OTHER(3, "OTHER", "OTHER");

	private final int value;
	private final String name;
	private final String literal;

	private ClassificationType(int value, String name, String literal)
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
	public static ClassificationType get(String literalOrName)
	{
		for (ClassificationType type : values())
		{
			if (type.literal.equals(literalOrName) || type.name.equals(literalOrName))
			{
				return type;
			}
		}
		return null;
	}

	/** The value with the given number, or null. */
	public static ClassificationType get(int value)
	{
		for (ClassificationType type : values())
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
