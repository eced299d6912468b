package com.ibm.datastage.reference.referencers;

import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps the forward referencer registered for each class of repository object. A class with no
 * referencer of its own uses the referencer of its nearest super type that has one.
 */
public class ForwardReferencerManager
{
	private final Hashtable m_referencers = new Hashtable();

	public ForwardReferencerManager()
	{
	}

	/**
	 * Registers the referencer for the class, replacing an earlier one.
	 */
	public void addForwardReferencer(EClass refType, ForwardReferencerBase referencer)
	{
		if (refType != null && referencer != null)
		{
			m_referencers.put(refType, referencer);
		}
	}

	/**
	 * @return the referencer for the class or for its nearest registered super type, or null
	 */
	public IForwardReferencer getForwardReferencer(EClass refType)
	{
		if (refType == null)
		{
			return null;
		}
		IForwardReferencer referencer = (IForwardReferencer) m_referencers.get(refType);
		if (referencer == null)
		{
			for (Iterator it = refType.getEAllSuperTypes().iterator(); it.hasNext();)
			{
				IForwardReferencer superReferencer = (IForwardReferencer) m_referencers.get(it.next());
				if (superReferencer != null)
				{
					referencer = superReferencer;
				}
			}
		}
		return referencer;
	}
}
