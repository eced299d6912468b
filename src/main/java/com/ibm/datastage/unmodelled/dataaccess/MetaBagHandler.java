package com.ibm.datastage.unmodelled.dataaccess;

import DataStageX.DSMetaBag;

import com.ibm.datastage.mapping.util.MappingHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes the entries of a meta bag. A bag keeps its entries as four parallel lists
 * (names, owners, values, conditions), each one text with the items separated by a no-break
 * space; an entry is found by its owner and name.
 */
public class MetaBagHandler
{
	private static final String LIST_SEP = "\u00A0";

	private DSMetaBag m_metaBag;

	private final boolean m_readOnly;

	/**
	 * A handler that may change the bag.
	 */
	public MetaBagHandler(DSMetaBag metaBag)
	{
		this(metaBag, false);
	}

	/**
	 * @param metaBag the bag, or null for none
	 * @param readOnly true when the bag may only be read
	 */
	public MetaBagHandler(DSMetaBag metaBag, boolean readOnly)
	{
		m_metaBag = metaBag;
		m_readOnly = readOnly;
	}

	/**
	 * Points the handler at another bag (null to let go of it).
	 */
	public void setDSMetaBag(DSMetaBag metaBag)
	{
		m_metaBag = metaBag;
	}

	public boolean contains(String owner, String name)
	{
		return indexOf(owner, name) >= 0;
	}

	/**
	 * @return the value of the entry, or null when the bag has no such entry
	 */
	public String getValue(String owner, String name)
	{
		int index = indexOf(owner, name);
		if (index < 0)
		{
			return null;
		}
		List values = split(m_metaBag.getValues());
		return index < values.size() ? (String)values.get(index) : "";
	}

	/**
	 * Adds an entry, or replaces the value and conditions of the entry with that owner and name.
	 * 
	 * @throws IllegalAccessException when the handler is read-only or has no bag
	 */
	public void add(String owner, String name, String value, String conditions)
		throws IllegalAccessException
	{
		if (m_readOnly || m_metaBag == null)
		{
			throw new IllegalAccessException("The meta bag cannot be changed through this handler");
		}
		List names = split(m_metaBag.getNames());
		List owners = split(m_metaBag.getOwners());
		List values = split(m_metaBag.getValues());
		List conditionsList = split(m_metaBag.getConditions());
		pad(owners, names.size());
		pad(values, names.size());
		pad(conditionsList, names.size());

		int index = indexOf(names, owners, owner, name);
		if (index < 0)
		{
			names.add(MappingHandler.safelyGet(name));
			owners.add(MappingHandler.safelyGet(owner));
			values.add(MappingHandler.safelyGet(value));
			conditionsList.add(MappingHandler.safelyGet(conditions));
		}
		else
		{
			values.set(index, MappingHandler.safelyGet(value));
			conditionsList.set(index, MappingHandler.safelyGet(conditions));
		}

		m_metaBag.setNames(join(names));
		m_metaBag.setOwners(join(owners));
		m_metaBag.setValues(join(values));
		// Like the meta bag mapper, a bag with no conditions at all keeps none.
		m_metaBag.setConditions(join(conditionsList).replace(LIST_SEP, "").length() == 0
			? null : join(conditionsList));
	}

	private int indexOf(String owner, String name)
	{
		if (m_metaBag == null)
		{
			return -1;
		}
		return indexOf(split(m_metaBag.getNames()), split(m_metaBag.getOwners()), owner, name);
	}

	private static int indexOf(List names, List owners, String owner, String name)
	{
		String wantedOwner = MappingHandler.safelyGet(owner);
		String wantedName = MappingHandler.safelyGet(name);
		for (int i = 0; i < names.size(); i++)
		{
			String entryOwner = i < owners.size() ? (String)owners.get(i) : "";
			if (wantedName.equals(names.get(i)) && wantedOwner.equals(entryOwner))
			{
				return i;
			}
		}
		return -1;
	}

	private static List split(String delimited)
	{
		if (delimited == null || delimited.length() == 0)
		{
			return new ArrayList();
		}
		return new ArrayList(Arrays.asList(delimited.split(LIST_SEP, -1)));
	}

	private static void pad(List list, int size)
	{
		while (list.size() < size)
		{
			list.add("");
		}
	}

	private static String join(List items)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < items.size(); i++)
		{
			if (i > 0)
			{
				result.append(LIST_SEP);
			}
			result.append((String)items.get(i));
		}
		return result.toString();
	}
}
