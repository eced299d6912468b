package com.ibm.datastage.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * Short keys for the attributes written into deflated flow variable strings. The key of an
 * attribute is made of the capital letters and digits of its name (its first letter when it has
 * none), e.g. "DataElementName" gives "DEN" and "name" gives "n". When two attributes of a class
 * would get the same key, the attributes are taken in name order and the second and later get a
 * number added ("DEN2"). Keys hold only letters and digits, so they never clash with the
 * separators and prefix marks of the deflated strings.
 */
public class DeflationPropMapper
{
	/** EClass to (attribute to key). */
	private final Map m_keysByClass = new HashMap();
	/** EClass to (key to attribute). */
	private final Map m_attributesByClass = new HashMap();

	public DeflationPropMapper()
	{
	}

	/**
	 * @return the short key of the attribute within the class
	 */
	public synchronized String getAttributeKey(EClass eClass, EAttribute attribute)
	{
		String key = (String) keysOf(eClass).get(attribute);
		// an attribute that is not one of the class's own gets its name as key
		return (key != null) ? key : attribute.getName();
	}

	/**
	 * @return the attribute of the class with the given key, or null when no attribute has it
	 */
	public synchronized EAttribute getAttributeForKey(EClass eClass, String key)
	{
		keysOf(eClass);
		return (EAttribute) ((Map) m_attributesByClass.get(eClass)).get(key);
	}

	private Map keysOf(EClass eClass)
	{
		Map keys = (Map) m_keysByClass.get(eClass);
		if (keys == null)
		{
			keys = new HashMap();
			Map attributes = new HashMap();
			List sorted = new ArrayList(eClass.getEAllAttributes());
			Collections.sort(sorted, new Comparator()
			{
				public int compare(Object a, Object b)
				{
					return ((EAttribute) a).getName().compareTo(((EAttribute) b).getName());
				}
			});
			for (Iterator it = sorted.iterator(); it.hasNext();)
			{
				EAttribute attribute = (EAttribute) it.next();
				String base = abbreviate(attribute.getName());
				String key = base;
				for (int n = 2; attributes.containsKey(key); n++)
				{
					key = base + n;
				}
				keys.put(attribute, key);
				attributes.put(key, attribute);
			}
			m_keysByClass.put(eClass, keys);
			m_attributesByClass.put(eClass, attributes);
		}
		return keys;
	}

	private static String abbreviate(String name)
	{
		StringBuffer key = new StringBuffer();
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))
			{
				key.append(c);
			}
		}
		if (key.length() == 0)
		{
			for (int i = 0; i < name.length() && key.length() == 0; i++)
			{
				if (Character.isLetter(name.charAt(i)))
				{
					key.append(name.charAt(i));
				}
			}
		}
		return (key.length() == 0) ? "a" : key.toString();
	}
}
