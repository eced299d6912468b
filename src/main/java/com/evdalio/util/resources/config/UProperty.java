package com.evdalio.util.resources.config;

/**
 * One configuration property: a key, a typed value and an optional comment.
 */
public class UProperty
{
	private String fKey;
	private Object fValue;
	private String fComment;
	private UPropertyValueType fType;

	/**
	 * The type is taken from the class of the value (see {@link #getValueType(Object)}).
	 */
	public UProperty(String key, Object value, String comment)
	{
		this(key, value, comment, getValueType(value));
	}

	public UProperty(String key, Object value, String comment, UPropertyValueType type)
	{
		fKey = key;
		fValue = value;
		fComment = comment;
		fType = type;
	}

	/**
	 * @return the type matching the Java class of the value: Integer, Float (or Double), Boolean,
	 * Character, and STRING for anything else. An icon cannot be told from its String value, so
	 * ICON is never returned.
	 */
	public static UPropertyValueType getValueType(Object value)
	{
		if (value instanceof Integer)
			return UPropertyValueType.INTEGER;
		if (value instanceof Float || value instanceof Double)
			return UPropertyValueType.FLOAT;
		if (value instanceof Boolean)
			return UPropertyValueType.BOOLEAN;
		if (value instanceof Character)
			return UPropertyValueType.CHAR;
		return UPropertyValueType.STRING;
	}

	public String getKey()
	{
		return fKey;
	}

	public void setKey(String key)
	{
		fKey = key;
	}

	public Object getValue()
	{
		return fValue;
	}

	public void setValue(Object value)
	{
		fValue = value;
	}

	public String getComment()
	{
		return fComment;
	}

	public void setComment(String comment)
	{
		fComment = comment;
	}

	public UPropertyValueType getType()
	{
		return fType;
	}

	public void setType(UPropertyValueType type)
	{
		fType = type;
	}

	/**
	 * Same as {@link #getType()}.
	 */
	public UPropertyValueType getValueType()
	{
		return fType;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UProperty))
			return false;
		UProperty other = (UProperty) o;
		return equal(fKey, other.fKey) && equal(fValue, other.fValue) && fType == other.fType
			&& equal(fComment, other.fComment);
	}

	public int hashCode()
	{
		return fKey == null ? 0 : fKey.hashCode();
	}

	private static boolean equal(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	public String toString()
	{
		return fKey + "=" + fValue + " (" + fType + ")";
	}
}
