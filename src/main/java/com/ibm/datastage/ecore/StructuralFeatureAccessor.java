/*
 * Reads and writes EMF structural features on an EObject, converting between the stored values and
 * Java types. String values are escaped on write and unescaped on read through StringEscapeHelper,
 * so the two sides round-trip. The EObject and EList getters leave proxies unresolved. The number
 * and boolean getters turn a null value into zero or false.
 */
package com.ibm.datastage.ecore;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.util.StringEscapeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>Title: StructuralFeatureAccessor</p>
 * <p>Description: Utility class to access structural features.
 * The EObject and EList getters do not inflate proxies.</p>
 */
public class StructuralFeatureAccessor
{
	/**
	 * Used only by eGetString to render Date values as year/month/day followed by 24-hour time.
	 */
	private SimpleDateFormat date_formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	public EObject eGetEObject(EObject eobj, EStructuralFeature feat)
	{
		// Passing false tells EMF not to resolve proxies, so an unloaded reference comes back as
		// the proxy itself.
		Object obj = eobj.eGet(feat, false);
		return (EObject) obj;
	}

	public EList eGetEList(EObject eobj, EStructuralFeature feat)
	{
		Object obj = eobj.eGet(feat, false);
		return (EList) obj;
	}
	
	public String eGetString(EObject eobj, EStructuralFeature feat)
	{
		String result = null;
		// Unlike the EObject and EList getters, this eGet resolves proxies.
		Object obj = eobj.eGet(feat);
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof Date)
		{
			result = date_formatter.format((Date) obj);
		}
		else if (obj instanceof String)
		{
			result = StringEscapeHelper.unescape((String) obj);
		}
		else if (obj instanceof XMetaRepositoryObject)
		{
			// Repository objects render as their class name with the repository id in parentheses,
			// for example "Stage(abc)".
			result = ((XMetaRepositoryObject)obj).eClass().getName() + "("
					+ ((XMetaRepositoryObject)obj).get_xmeta_repos_object_id() + ")";
		}
		else
		{
			result = String.valueOf(obj);
		}
		return result;
	}

	public boolean eGetBoolean(EObject eobj, EStructuralFeature feat)
	{
		Object obj = eobj.eGet(feat);
		if (obj != null)
		{
			return ((Boolean) obj).booleanValue();
		}
		
		return false;
	}
	
	public Long eGetLong(EObject eobj, EStructuralFeature feat)
	{
		Object obj = eobj.eGet(feat);
		if (obj != null)
		{
			return ((Long) obj);
		}
		
		// A null value yields 0, so callers cannot tell an unset feature from one stored as zero.
		return new Long(0);
	}
	
	public int eGetInt(EObject eobj, EStructuralFeature feat)
	{
		Object obj = eobj.eGet(feat);
		if (obj != null)
		{
			return ((Integer) obj).intValue();
		}
		
		return 0;
	}
	
	public void eSetEObject(EObject eobj, EStructuralFeature feat, EObject value)
	{
		eobj.eSet(feat, value);
	}
	
	public void eSetEList(EObject eobj, EStructuralFeature feat, EList value)
	{
		eobj.eSet(feat, value);
	}
	
	public void eSetString(EObject eobj, EStructuralFeature feat, String value)
	{
		// Escaped here so that eGetString's unescape returns the original text.
		eobj.eSet(feat, StringEscapeHelper.escape(value));
	}
	
	public void eSetBoolean(EObject eobj, EStructuralFeature feat, boolean value)
	{
		eobj.eSet(feat, new Boolean(value));
	}
	
	public void eSetLong(EObject eobj, EStructuralFeature feat, Long value)
	{
		eobj.eSet(feat, value);
	}
	
	public void eSetInt(EObject eobj, EStructuralFeature feat, int value)
	{
		eobj.eSet(feat, new Integer(value));
	}
}
