/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeVal implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomAttributeVal;

public class CustomAttributeValImpl extends DynamicEObjectImpl implements CustomAttributeVal {

	public CustomAttributeValImpl(EClass eClass) {
		super(eClass);
	}
}
