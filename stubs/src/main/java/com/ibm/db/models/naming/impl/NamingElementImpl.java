/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the common part of its objects. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.NamingElement;
import com.ibm.db.models.naming.NamingModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EModelElementImpl;

/**
 * Base of the naming model's objects. The annotations are the model element's own; the other
 * features of the naming classes are kept by the reflective EMF machinery, and the typed
 * accessors read them through {@link #eGet(EStructuralFeature)}.
 */
public abstract class NamingElementImpl extends EModelElementImpl implements NamingElement
{
	protected NamingElementImpl(EClass eClass)
	{
		super();
		eSetClass(eClass);
	}

	protected static NamingModelPackage pkg()
	{
		return NamingModelPackage.eINSTANCE;
	}

	protected String getString(EStructuralFeature feature)
	{
		return (String) eGet(feature);
	}

	protected EList getList(EStructuralFeature feature)
	{
		return (EList) eGet(feature);
	}

	public String getName()
	{
		return getString(pkg().getNamingElement_Name());
	}

	public String getDescription()
	{
		return getString(pkg().getNamingElement_Description());
	}

	public String getEAnnotationDetail(EAnnotation eAnnotation, String key)
	{
		if (eAnnotation == null)
		{
			return null;
		}
		return eAnnotation.getDetails().get(key);
	}

	public String toString()
	{
		return eClass().getName() + " " + getName();
	}
}
