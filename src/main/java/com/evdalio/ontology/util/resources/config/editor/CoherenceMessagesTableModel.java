/*
 * Table model for the constants editor, with three columns (key, value and comment) over a list of
 * UPropertyMessageData rows held by the base MessagesTableModel. The value column hands out the
 * row object itself, so the editor's renderer can choose between text and icon.
 */
package com.evdalio.ontology.util.resources.config.editor;

import com.evdalio.ontology.util.resources.MessagesTableModel;
import com.evdalio.util.MessageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CoherenceMessagesTableModel extends MessagesTableModel
{
	final static int COL_KEY = 0;
	final static int COL_VALUE = 1;
	final static int COL_COMMENT = 2;

	final static String[] fColumnNames = new String[] {"Key", "Value", "Comment"};

	public CoherenceMessagesTableModel(List data)
	{
		super(data);
	}

	/**
	 * Orders rows by key, ignoring case, so keys that differ only in case sort next to each other.
	 */
	protected Comparator getKeyComparator()
	{
		 return new Comparator()
		 {
			 public int compare(Object o1, Object o2)
			 {
				 UPropertyMessageData data1 = (UPropertyMessageData)o1;
				 UPropertyMessageData data2 = (UPropertyMessageData)o2;
				 return data1.getKey().compareToIgnoreCase(data2.getKey());
			 }
		 };
	}

	public int getColumnCount()
	{
		return fColumnNames.length;
	}

	public Object getValueAt(int row, int col)
	{
		UPropertyMessageData data = (UPropertyMessageData)get(row);
		switch(col)
		{
			case COL_KEY:
				return data.getKey();
			case COL_VALUE:
				// Returns the whole row object, not a string, so the cell renderer can read the
				// value type; any column outside 0 to 2 yields null.
				return data;
			case COL_COMMENT:
				return data.getComment();
		}
		return null;
	}

	public String getColumnName(int column)
	{
		return fColumnNames[column];
	}

	public List getDuplicateIDs()
	{
		// Always empty, so no ID clash is ever reported for these rows.
		return Collections.EMPTY_LIST;
	}


	/**
	 * Lists every repeat of a key after its first occurrence, comparing keys with case, unlike the
	 * sort order. For keys A, b, A, A the result is [A, A]; with no repeats it is empty.
	 */
	public List getDuplicateKeys()
	{
		List dataList = getDataList();
		List duplicates = new ArrayList();
		Set keys = new HashSet();
		for( Iterator it = dataList.iterator(); it.hasNext(); )
		{
			MessageData data = (MessageData)it.next();
			String key = data.getKey();
			if( keys.contains(key) )
			{
				duplicates.add(key);
			}
			keys.add(key);
		}
		return duplicates;
	}

	/**
	 * Does nothing, so rows are given no ID.
	 */
	public void setNextId(MessageData md)
	{
	}
}
