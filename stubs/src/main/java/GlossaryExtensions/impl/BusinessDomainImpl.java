/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessDomain implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.BusinessDomain;

public class BusinessDomainImpl extends DynamicEObjectImpl implements BusinessDomain {

	public BusinessDomainImpl(EClass eClass) {
		super(eClass);
	}
}
