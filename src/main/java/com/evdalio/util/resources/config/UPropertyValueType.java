package com.evdalio.util.resources.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type of the value of a {@link UProperty}. Each type has its own tag in the configuration
 * XML (see {@link ConfigXMLTags}) and its own Java class of values.
 */
public final class UPropertyValueType
{
	private static final List ALL_TYPES = new ArrayList();

	public static final UPropertyValueType STRING = new UPropertyValueType("String", ConfigXMLTags.STRING_VALUE, String.class);
	public static final UPropertyValueType INTEGER = new UPropertyValueType("Integer", ConfigXMLTags.INT_VALUE, Integer.class);
	public static final UPropertyValueType FLOAT = new UPropertyValueType("Float", ConfigXMLTags.FLOAT_VALUE, Float.class);
	public static final UPropertyValueType BOOLEAN = new UPropertyValueType("Boolean", ConfigXMLTags.BOOL_VALUE, Boolean.class);
	public static final UPropertyValueType CHAR = new UPropertyValueType("Char", ConfigXMLTags.CHAR_VALUE, Character.class);
	/** An icon: the value is the class path of the image file, a String. */
	public static final UPropertyValueType ICON = new UPropertyValueType("Icon", ConfigXMLTags.ICON_VALUE, String.class);

	private final String fName;
	private final String fTag;
	private final Class fValueClass;

	private UPropertyValueType(String name, String tag, Class valueClass)
	{
		fName = name;
		fTag = tag;
		fValueClass = valueClass;
		ALL_TYPES.add(this);
	}

	/**
	 * @return all types in order of declaration
	 */
	public static List getAllTypes()
	{
		return Collections.unmodifiableList(ALL_TYPES);
	}

	/**
	 * @return the type whose XML value tag is the given one, or null
	 */
	public static UPropertyValueType getByTag(String tag)
	{
		for (int i = 0; i < ALL_TYPES.size(); i++)
		{
			UPropertyValueType type = (UPropertyValueType) ALL_TYPES.get(i);
			if (type.fTag.equals(tag))
				return type;
		}
		return null;
	}

	public String getName()
	{
		return fName;
	}

	/**
	 * @return the XML tag that holds a value of this type
	 */
	public String getTag()
	{
		return fTag;
	}

	/**
	 * @return the Java class of the values of this type
	 */
	public Class getValueClass()
	{
		return fValueClass;
	}

	public String toString()
	{
		return fName;
	}
}
