package com.ibm.datastage.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a string separated by a delimiter, e.g. "V0S1|V0S2" with "|" gives "V0S1" and
 * "V0S2". The delimiter is taken literally. A null or empty string gives an empty list; empty
 * parts between two delimiters are kept.
 */
public class DelimitedStringList
{
	private final List m_items = new ArrayList();

	public DelimitedStringList(String value, String delimiter)
	{
		if (value == null || value.length() == 0)
		{
			return;
		}
		if (delimiter == null || delimiter.length() == 0)
		{
			m_items.add(value);
			return;
		}
		int start = 0;
		int pos;
		while ((pos = value.indexOf(delimiter, start)) >= 0)
		{
			m_items.add(value.substring(start, pos));
			start = pos + delimiter.length();
		}
		m_items.add(value.substring(start));
	}

	/**
	 * @return the number of parts
	 */
	public int size()
	{
		return m_items.size();
	}

	/**
	 * @param index position of the part, from 0
	 * @return the part at that position
	 */
	public String get(int index)
	{
		return (String) m_items.get(index);
	}

	/**
	 * @return true when one of the parts equals the given text
	 */
	public boolean contains(String item)
	{
		return m_items.contains(item);
	}

	public String toString()
	{
		return m_items.toString();
	}
}
