package com.ibm.datastage.lazyloading;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One node of the lazy load information tree: an object id, the values of a fixed set of
 * attribute names, and the contained nodes (root, then design views, then stages, then links).
 * Only the attribute names given at creation can be read or set.
 */
public class LazyLoadAttributeStore
{
	private String m_objectID;
	private final Map m_infoValues = new LinkedHashMap();
	private ArrayList m_containedInfoObjects = new ArrayList();

	/**
	 * Creates a node that holds no attributes, only contained nodes.
	 * @param objectID the id of the object the node describes; may be null
	 */
	public LazyLoadAttributeStore(String objectID)
	{
		m_objectID = objectID;
	}

	/**
	 * Creates a node holding the given attribute names, all without a value.
	 * @param attributeNames the attribute names this node can hold
	 * @param objectID the id of the object the node describes
	 * @throws LazyLoadException when the names are missing, null or repeated
	 */
	public LazyLoadAttributeStore(String[] attributeNames, String objectID) throws LazyLoadException
	{
		m_objectID = objectID;
		if (attributeNames == null)
		{
			throw new LazyLoadException("No lazy load attribute names given for object '" + objectID + "'");
		}
		for (int i = 0; i < attributeNames.length; i++)
		{
			String name = attributeNames[i];
			if (name == null || m_infoValues.containsKey(name))
			{
				throw new LazyLoadException("Invalid or repeated lazy load attribute name '" + name
						+ "' for object '" + objectID + "'");
			}
			m_infoValues.put(name, null);
		}
	}

	public String getObjectID()
	{
		return m_objectID;
	}

	public void setObjectID(String objectID)
	{
		m_objectID = objectID;
	}

	/**
	 * @param attributeName one of the names given at creation
	 * @return its value, null when not set
	 * @throws LazyLoadException when the name is not held by this node
	 */
	public String getInfoValue(String attributeName) throws LazyLoadException
	{
		checkAttributeName(attributeName);
		return (String) m_infoValues.get(attributeName);
	}

	/**
	 * @param attributeName one of the names given at creation
	 * @param value the new value; null clears it
	 * @throws LazyLoadException when the name is not held by this node
	 */
	public void setInfoValue(String attributeName, String value) throws LazyLoadException
	{
		checkAttributeName(attributeName);
		m_infoValues.put(attributeName, value);
	}

	/**
	 * @return the contained nodes, in order; changes to the list change this node
	 */
	public ArrayList getContainedInfoObjects()
	{
		return m_containedInfoObjects;
	}

	public void setContainedInfoObjects(ArrayList containedInfoObjects)
	{
		m_containedInfoObjects = (containedInfoObjects == null) ? new ArrayList() : containedInfoObjects;
	}

	/**
	 * @return the directly contained node with the given id, or null
	 */
	public LazyLoadAttributeStore findContainedInfoById(String objectID)
	{
		return findContainedInfoById(objectID, false);
	}

	/**
	 * @param objectID the id to look for
	 * @param searchDescendants false looks only at the directly contained nodes; true looks
	 *            through the whole tree below this node, nearer levels first
	 * @return the first node found with the given id, or null
	 */
	public LazyLoadAttributeStore findContainedInfoById(String objectID, boolean searchDescendants)
	{
		for (Iterator it = m_containedInfoObjects.iterator(); it.hasNext();)
		{
			LazyLoadAttributeStore info = (LazyLoadAttributeStore) it.next();
			if (objectID == null ? info.getObjectID() == null : objectID.equals(info.getObjectID()))
			{
				return info;
			}
		}
		if (searchDescendants)
		{
			for (Iterator it = m_containedInfoObjects.iterator(); it.hasNext();)
			{
				LazyLoadAttributeStore found = ((LazyLoadAttributeStore) it.next()).findContainedInfoById(objectID, true);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * @return the first directly contained node whose attribute of the given name has the given
	 *         value, or null; nodes that do not hold the attribute are skipped
	 */
	public LazyLoadAttributeStore findContainedInfoByNameValue(String attributeName, String value)
	{
		for (Iterator it = m_containedInfoObjects.iterator(); it.hasNext();)
		{
			LazyLoadAttributeStore info = (LazyLoadAttributeStore) it.next();
			if (info.m_infoValues.containsKey(attributeName))
			{
				Object infoValue = info.m_infoValues.get(attributeName);
				if (value == null ? infoValue == null : value.equals(infoValue))
				{
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * @return the tree below and including this node as indented text, for logging
	 */
	public String getDebugContents()
	{
		StringBuffer buffer = new StringBuffer();
		appendDebugContents(buffer, 0);
		return buffer.toString();
	}

	private void appendDebugContents(StringBuffer buffer, int depth)
	{
		for (int i = 0; i < depth; i++)
		{
			buffer.append("    ");
		}
		buffer.append("ID=").append(m_objectID);
		for (Iterator it = m_infoValues.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry) it.next();
			buffer.append(", ").append(entry.getKey()).append('=').append(entry.getValue());
		}
		buffer.append('\n');
		for (Iterator it = m_containedInfoObjects.iterator(); it.hasNext();)
		{
			((LazyLoadAttributeStore) it.next()).appendDebugContents(buffer, depth + 1);
		}
	}

	private void checkAttributeName(String attributeName) throws LazyLoadException
	{
		if (!m_infoValues.containsKey(attributeName))
		{
			throw new LazyLoadException(MessageFormat.format("Unknown lazy load attribute ''{0}'' for object ''{1}''",
					new Object[] { attributeName, m_objectID }));
		}
	}
}
