/* Stand-in for the metadata repository's model ASCLModel (BusinessCategory implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.BusinessCategory;

public class BusinessCategoryImpl extends DynamicEObjectImpl implements BusinessCategory {

	public BusinessCategoryImpl(EClass eClass) {
		super(eClass);
	}
}
