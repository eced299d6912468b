/*
 * Table model over user message records with ID, key and message columns. The constructor sorts
 * the list, and getKeyComparator supplies an ascending ID comparison. getNextId and
 * getDuplicateIDs only give the right result while the list is in ID order, since they look only
 * at the last entry and at neighbouring entries.
 */
package com.evdalio.ontology.util.resources.usermessages;

import com.evdalio.ontology.util.resources.MessagesTableModel;
import com.evdalio.util.MessageData;
import com.evdalio.util.resources.config.UserMessageData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ExceptionEditorTableModel extends MessagesTableModel
{

	final static int COL_ID = 0;
	final static int COL_KEY = 1;
	final static int COL_VALUE = 2;
	final static String[] fColumnNames = {"ID", "Key", "Value" };

	public ExceptionEditorTableModel( List l )
	{
		super( l );
		sort();
	}

	public int getColumnCount()
	{
		return fColumnNames.length;
	}

	public Object getValueAt( int row, int col )
	{
		// Each row must hold a UserMessageData or the cast fails; columns outside 0 to 2 yield
		// null.
		UserMessageData data = (UserMessageData) get( row );
		switch( col )
		{
		case COL_ID:
			return Integer.toString( data.getID() );
		case COL_KEY:
			return data.getKey();
		case COL_VALUE:
			return data.getMsg();
		}
		return null;
	}

	public String getColumnName( int column )
	{
		return fColumnNames[column];
	}

	protected Comparator getKeyComparator()
	{
		return new IDComparator();
	}

	class IDComparator implements Comparator
	{
		public int compare( Object o1, Object o2 )
		{
			UserMessageData d1 = (UserMessageData)o1;
			UserMessageData d2 = (UserMessageData)o2;
			// Ascending by numeric ID.
			return new Integer(d1.getID()).compareTo( new Integer(d2.getID()));
		}
	}

	/**
	 * Linear scan; true when any record already has the ID.
	 */
	boolean isUsed(int id)
	{
		Iterator it = getDataList().iterator();
		while (it.hasNext())
		{
			UserMessageData data = (UserMessageData) it.next();
			if (data.getID() == id)
				return true;
			
		}
		return false; 
	}

	public int getNextId()
	{
		List dataList = getDataList();
		// Last record's ID plus one, which is the next free ID only while the list is sorted.
		// Needs at least one record, as an empty list makes get(-1) throw.
		UserMessageData data = (UserMessageData) dataList.get( dataList.size() - 1 );
		return data.getID() + 1;
	}

	public List getDuplicateIDs()
	{
		List dataList = getDataList();
		List duplicates = new ArrayList();

		// Compares each record with the next, so only adjacent equal IDs are found; IDs 3, 3, 3
		// report 3 twice.
		for( int i = 0; i < dataList.size() - 1; i++ )
		{
			UserMessageData data = (UserMessageData) dataList.get( i );
			UserMessageData nextData = (UserMessageData) dataList.get( i + 1 );

			if( data.getID() == nextData.getID() )
			{
				duplicates.add( new Integer( data.getID() ) );
			}
		}
		return duplicates;
	}

	public List getDuplicateKeys()
	{
		List dataList = getDataList();
		List duplicates = new ArrayList();

		Set keys = new HashSet();
		Iterator it = dataList.iterator();

		while( it.hasNext() )
		{
			MessageData data = (MessageData) it.next();
			String key = data.getKey();

			// Each repeat after the first is listed: keys a, b, a, a give [a, a].
			if( keys.contains( key ) )
			{
				duplicates.add( key );
			}
			keys.add( key );
		}
		return duplicates;
	}

	public void setNextId(MessageData md)
	{
		UserMessageData umd = (UserMessageData) md;
		umd.setID(getNextId());
		}

}
