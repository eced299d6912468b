package com.ibm.datastage.unmodelled.datatransfer;

import DataStageX.DSParameterVal;
import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A stage property whose value is made of sub-properties, written as a sequence of bracketed
 * name/value pairs: "(name1=value1)(name2=value2)". Inside a pair a backslash takes the next
 * character literally, so names and values may hold "(", ")", "=" and "\" as "\(", "\)", "\=" and
 * "\\".
 */
public class ComplexProperty
{
	private final List m_names = new ArrayList();
	private final List m_values = new ArrayList();

	/**
	 * @param value a complex property string
	 * @throws IllegalArgumentException when the string is not a complex property string
	 */
	public ComplexProperty(String value)
	{
		if (!parse(value, m_names, m_values))
		{
			throw new IllegalArgumentException("Not a complex property: " + value);
		}
	}

	/**
	 * @return true when the text is one or more bracketed name/value pairs
	 */
	public static boolean isComplexPropertyString(String value)
	{
		return parse(value, new ArrayList(), new ArrayList());
	}

	/**
	 * @return one new parameter value per sub-property, with its name and value
	 */
	public List toDSParameterValList()
	{
		DataStageXPackage dsPackage = DataStageXPackage.eINSTANCE;
		List result = new ArrayList();
		for (int i = 0; i < m_names.size(); i++)
		{
			DSParameterVal parameter = (DSParameterVal) DataStageXFactory.eINSTANCE.create(dsPackage.getDSParameterVal());
			parameter.setParameterName((String) m_names.get(i));
			EStructuralFeature valueFeature = parameter.eClass().getEStructuralFeature("valueExpression");
			parameter.eSet(valueFeature, m_values.get(i));
			result.add(parameter);
		}
		return result;
	}

	public int size()
	{
		return m_names.size();
	}

	public String getName(int index)
	{
		return (String) m_names.get(index);
	}

	public String getValue(int index)
	{
		return (String) m_values.get(index);
	}

	private static boolean parse(String value, List names, List values)
	{
		if (value == null || value.length() < 3 || value.charAt(0) != '(')
		{
			return false;
		}
		int i = 0;
		int length = value.length();
		while (i < length)
		{
			if (value.charAt(i) != '(')
			{
				return false;
			}
			i++;
			StringBuffer name = new StringBuffer();
			StringBuffer text = new StringBuffer();
			StringBuffer current = name;
			boolean closed = false;
			while (i < length)
			{
				char c = value.charAt(i++);
				if (c == '\\' && i < length)
				{
					current.append(value.charAt(i++));
				}
				else if (c == '=' && current == name)
				{
					current = text;
				}
				else if (c == ')')
				{
					closed = true;
					break;
				}
				else if (c == '(')
				{
					return false;
				}
				else
				{
					current.append(c);
				}
			}
			if (!closed || current != text || name.length() == 0)
			{
				return false;
			}
			names.add(name.toString());
			values.add(text.toString());
		}
		return !names.isEmpty();
	}
}
