/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessCategory implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.BusinessCategory;

public class BusinessCategoryImpl extends DynamicEObjectImpl implements BusinessCategory {

	public BusinessCategoryImpl(EClass eClass) {
		super(eClass);
	}
}
