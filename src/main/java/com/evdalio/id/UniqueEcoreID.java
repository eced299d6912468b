/*
 * Base for ids of Ecore model elements, at implicit metalevel 2 and never decoration concepts.
 */
package com.evdalio.id;

import org.eclipse.emf.ecore.ENamedElement;

public abstract class UniqueEcoreID  extends UniqueID
{
	public abstract ENamedElement getEConcept();

	public int getImplicitMetalevel()
	{
		return 2;
	}
	public final boolean isOfDecorationConcept()
	{
		return false;
	}
}
