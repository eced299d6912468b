package com.ibm.datastage.ecore;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Copies repository objects with the objects they contain, leaving out the repository's own
 * bookkeeping attributes (those named "_xmeta_..."), so that the copy is saved as a new object
 * with an identity of its own. References to objects outside the copied tree are kept.
 */
public class XMetaCopier
{
	private static final String XMETA_PREFIX = "_xmeta_";

	public XMetaCopier()
	{
	}

	/**
	 * @param eobj the object to copy; may be null
	 * @return the copy, or null for null
	 */
	public EObject copy(EObject eobj)
	{
		if (eobj == null)
		{
			return null;
		}
		EcoreUtil.Copier copier = new EcoreUtil.Copier()
		{
			private static final long serialVersionUID = 1L;

			protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject)
			{
				if (!eAttribute.getName().startsWith(XMETA_PREFIX))
				{
					super.copyAttribute(eAttribute, eObject, copyEObject);
				}
			}
		};
		EObject result = copier.copy(eobj);
		copier.copyReferences();
		return result;
	}
}
