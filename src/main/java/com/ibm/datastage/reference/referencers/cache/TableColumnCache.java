package com.ibm.datastage.reference.referencers.cache;

import ASCLModel.DataField;

import DataStageX.DSColumnDefinition;
import DataStageX.DSTableDefinition;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The columns of table definitions by column name, so that the columns of a table are looked up
 * without walking the table each time.
 */
public class TableColumnCache
{
	/** Table definition to (column name to column). */
	private final Map m_tables = new IdentityHashMap();

	public TableColumnCache()
	{
	}

	/**
	 * Indexes the columns of the table; a table added before is indexed again.
	 */
	public void addTable(DSTableDefinition table)
	{
		if (table == null)
		{
			return;
		}
		Map columns = new HashMap();
		for (Iterator it = table.getContains_DataField().iterator(); it.hasNext();)
		{
			Object field = it.next();
			if (field instanceof DSColumnDefinition)
			{
				String name = ((DataField) field).getName();
				// the first column of a name wins, as in a walk over the table
				if (name != null && !columns.containsKey(name))
				{
					columns.put(name, field);
				}
			}
		}
		m_tables.put(table, columns);
	}

	/**
	 * @return the column of the table with the given name, or null; a table not yet added is
	 *         added first
	 */
	public DSColumnDefinition findColumn(DSTableDefinition table, String columnName)
	{
		if (table == null || columnName == null)
		{
			return null;
		}
		Map columns = (Map) m_tables.get(table);
		if (columns == null)
		{
			addTable(table);
			columns = (Map) m_tables.get(table);
		}
		return (DSColumnDefinition) columns.get(columnName);
	}

	public void clearCache()
	{
		m_tables.clear();
	}
}
