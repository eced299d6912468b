package com.evdalio.util.resources.config;

import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A set of configuration properties by key, kept in the order they were added. The typed getters
 * serve the generated constants class (see {@link GlobalConfig}).
 */
public class UProperties
{
	private static final Logger LOGGER = ULog.getLogger(UProperties.class);

	private final Map fProps = new LinkedHashMap();

	public UProperties()
	{
	}

	/**
	 * Adds the property, replacing one with the same key.
	 */
	public void addProperty(UProperty prop)
	{
		fProps.put(prop.getKey(), prop);
	}

	/**
	 * @return the property with the key, or null
	 */
	public UProperty getProperty(String key)
	{
		return (UProperty) fProps.get(key);
	}

	public boolean containsKey(String key)
	{
		return fProps.containsKey(key);
	}

	/**
	 * @return all properties, in the order they were added
	 */
	public Collection getAllProperties()
	{
		return Collections.unmodifiableCollection(fProps.values());
	}

	public int size()
	{
		return fProps.size();
	}

	/**
	 * Parses text into the most specific value: "true"/"false" give a Boolean, an integer number an
	 * Integer, a decimal number a Float, a single character a Character; anything else stays a
	 * String. Null gives null.
	 */
	public static Object getTypedValueForString(String str)
	{
		if (str == null)
			return null;
		String trimmed = str.trim();
		if (trimmed.equalsIgnoreCase("true") || trimmed.equalsIgnoreCase("false"))
			return Boolean.valueOf(trimmed);
		if (trimmed.length() > 0)
		{
			try
			{
				return Integer.valueOf(trimmed);
			}
			catch (NumberFormatException e)
			{
				// not an integer
			}
			if (trimmed.indexOf('.') >= 0 && Character.isDigit(trimmed.charAt(trimmed.length() - 1)))
			{
				try
				{
					return Float.valueOf(trimmed);
				}
				catch (NumberFormatException e)
				{
					// not a number
				}
			}
		}
		if (str.length() == 1)
			return Character.valueOf(str.charAt(0));
		return str;
	}

	/**
	 * @return the value as text (an icon gives its image path), or null if there is no such key
	 */
	public String getString(String key)
	{
		Object value = getValue(key);
		return value == null ? null : value.toString();
	}

	public Integer getInteger(String key)
	{
		Object value = getValue(key);
		if (value == null || value instanceof Integer)
			return (Integer) value;
		if (value instanceof Number)
			return Integer.valueOf(((Number) value).intValue());
		try
		{
			return Integer.valueOf(value.toString().trim());
		}
		catch (NumberFormatException e)
		{
			LOGGER.error("Property " + key + " is not an integer: " + value);
			return null;
		}
	}

	public Float getFloat(String key)
	{
		Object value = getValue(key);
		if (value == null || value instanceof Float)
			return (Float) value;
		if (value instanceof Number)
			return Float.valueOf(((Number) value).floatValue());
		try
		{
			return Float.valueOf(value.toString().trim());
		}
		catch (NumberFormatException e)
		{
			LOGGER.error("Property " + key + " is not a number: " + value);
			return null;
		}
	}

	public Boolean getBoolean(String key)
	{
		Object value = getValue(key);
		if (value == null || value instanceof Boolean)
			return (Boolean) value;
		return Boolean.valueOf(value.toString().trim());
	}

	public Character getCharacter(String key)
	{
		Object value = getValue(key);
		if (value == null || value instanceof Character)
			return (Character) value;
		String str = value.toString();
		if (str.length() == 0)
		{
			LOGGER.error("Property " + key + " has no character");
			return null;
		}
		return Character.valueOf(str.charAt(0));
	}

	private Object getValue(String key)
	{
		UProperty prop = getProperty(key);
		if (prop == null)
		{
			LOGGER.error("No configuration property " + key);
			return null;
		}
		return prop.getValue();
	}
}
