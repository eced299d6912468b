/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeValSet implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomAttributeValSet;

public class CustomAttributeValSetImpl extends DynamicEObjectImpl implements CustomAttributeValSet {

	public CustomAttributeValSetImpl(EClass eClass) {
		super(eClass);
	}
}
