package com.ibm.datastage.mapping.delegates.dstage.common;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Shared mapping of the repository's main objects: besides the repository bookkeeping fields it
 * maps the name and the descriptions, which the two models spell differently (the design tool's
 * "Name", "ShortDesc" and "Description" against the repository's "name", "shortDescription" and
 * "longDescription"). Attributes of the same name are left to Mapper.mapCommon.
 */
public abstract class MainObjectDelegateMapper extends XMetaRepositoryObjectDelegateMapper
	implements IDelegateMapper
{
	protected static final String ES_NAME = "Name";
	protected static final String ES_SHORT_DESCRIPTION = "ShortDesc";
	protected static final String ES_DESCRIPTION = "Description";
	protected static final String ES_FULL_DESCRIPTION = "FullDescription";

	protected static final String CM_NAME = "name";
	protected static final String CM_SHORT_DESCRIPTION = "shortDescription";
	protected static final String CM_LONG_DESCRIPTION = "longDescription";

	public MainObjectDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	/**
	 * Copies the name and descriptions of the transient object onto the persistent one.
	 */
	public void toPersistentModel(XMetaRepositoryObject toCopy, XMetaRepositoryObject fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);

		copyAttribute(toCopy, CM_NAME, fromCopy, ES_NAME);

		if (hasAttribute(fromCopy, ES_SHORT_DESCRIPTION))
		{
			copyAttribute(toCopy, CM_SHORT_DESCRIPTION, fromCopy, ES_SHORT_DESCRIPTION);
			copyAttribute(toCopy, CM_LONG_DESCRIPTION, fromCopy,
				hasAttribute(fromCopy, ES_FULL_DESCRIPTION) ? ES_FULL_DESCRIPTION : ES_DESCRIPTION);
		}
		else if (hasAttribute(fromCopy, ES_DESCRIPTION))
		{
			// A single description: the long description holds it, the short one its first
			// line as far as it fits.
			String description = (String)getAttribute(fromCopy, ES_DESCRIPTION);
			setAttribute(toCopy, CM_LONG_DESCRIPTION, MappingHandler.nullIfEmpty(description));
			setAttribute(toCopy, CM_SHORT_DESCRIPTION,
				MappingHandler.nullIfEmpty(firstLine(description, toCopy, CM_SHORT_DESCRIPTION)));
		}
	}

	/**
	 * Copies the repository bookkeeping fields, the name and descriptions of the persistent
	 * object onto the transient one.
	 */
	public void fromPersistentModel(XMetaRepositoryObject toCopy, XMetaRepositoryObject fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);

		copyAttribute(toCopy, ES_NAME, fromCopy, CM_NAME);

		if (hasAttribute(toCopy, ES_SHORT_DESCRIPTION))
		{
			copyAttribute(toCopy, ES_SHORT_DESCRIPTION, fromCopy, CM_SHORT_DESCRIPTION);
			copyAttribute(toCopy,
				hasAttribute(toCopy, ES_FULL_DESCRIPTION) ? ES_FULL_DESCRIPTION : ES_DESCRIPTION,
				fromCopy, CM_LONG_DESCRIPTION);
		}
		else if (hasAttribute(toCopy, ES_DESCRIPTION))
		{
			String description = (String)getAttribute(fromCopy, CM_LONG_DESCRIPTION);
			if (description == null)
			{
				description = (String)getAttribute(fromCopy, CM_SHORT_DESCRIPTION);
			}
			setAttribute(toCopy, ES_DESCRIPTION, description);
		}
	}

	// Helpers that work by attribute name, for attributes that only some classes carry.

	protected static EAttribute attribute(EObject eobj, String name)
	{
		if (eobj == null)
		{
			return null;
		}
		EStructuralFeature feature = eobj.eClass().getEStructuralFeature(name);
		return feature instanceof EAttribute ? (EAttribute)feature : null;
	}

	protected static boolean hasAttribute(EObject eobj, String name)
	{
		return attribute(eobj, name) != null;
	}

	protected static Object getAttribute(EObject eobj, String name)
	{
		EAttribute attr = attribute(eobj, name);
		return attr == null ? null : eobj.eGet(attr);
	}

	/**
	 * Sets the attribute when the object has it; a null value unsets it.
	 */
	protected static void setAttribute(EObject eobj, String name, Object value)
	{
		EAttribute attr = attribute(eobj, name);
		if (attr == null)
		{
			return;
		}
		if (value == null)
		{
			eobj.eUnset(attr);
		}
		else
		{
			eobj.eSet(attr, value);
		}
	}

	/**
	 * Copies an attribute between two differently named attributes of the same kind of value.
	 * Nothing happens unless both objects have their attribute; an empty string is stored as null.
	 */
	protected static void copyAttribute(EObject to, String toName, EObject from, String fromName)
	{
		EAttribute toAttr = attribute(to, toName);
		EAttribute fromAttr = attribute(from, fromName);
		if (toAttr == null || fromAttr == null)
		{
			return;
		}
		Object value = from.eGet(fromAttr);
		if (value instanceof String && ((String)value).length() == 0)
		{
			value = null;
		}
		Class toType = toAttr.getEAttributeType().getInstanceClass();
		if (value != null && toType != null && !wrap(toType).isInstance(value))
		{
			// Different kinds of value: not copied.
			return;
		}
		if (value == null)
		{
			to.eUnset(toAttr);
		}
		else
		{
			to.eSet(toAttr, value);
		}
	}

	private static Class wrap(Class type)
	{
		if (!type.isPrimitive())
		{
			return type;
		}
		if (type == Integer.TYPE)
		{
			return Integer.class;
		}
		if (type == Boolean.TYPE)
		{
			return Boolean.class;
		}
		if (type == Long.TYPE)
		{
			return Long.class;
		}
		if (type == Double.TYPE)
		{
			return Double.class;
		}
		if (type == Float.TYPE)
		{
			return Float.class;
		}
		if (type == Short.TYPE)
		{
			return Short.class;
		}
		if (type == Byte.TYPE)
		{
			return Byte.class;
		}
		return Character.class;
	}

	/**
	 * @return the first line of the text, cut to the length the attribute can hold
	 */
	protected static String firstLine(String text, EObject eobj, String attrName)
	{
		if (text == null)
		{
			return null;
		}
		int end = text.indexOf('\n');
		String line = end < 0 ? text : text.substring(0, end);
		if (line.endsWith("\r"))
		{
			line = line.substring(0, line.length() - 1);
		}
		EAttribute attr = attribute(eobj, attrName);
		if (attr != null)
		{
			int max = MappingHandler.getMaxLengthOfStringAttr(attr);
			if (line.length() > max)
			{
				line = line.substring(0, Math.max(max, 0));
			}
		}
		return line;
	}
}
