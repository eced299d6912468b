/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessTerm implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.BusinessTerm;

public class BusinessTermImpl extends DynamicEObjectImpl implements BusinessTerm {

	public BusinessTermImpl(EClass eClass) {
		super(eClass);
	}
}
