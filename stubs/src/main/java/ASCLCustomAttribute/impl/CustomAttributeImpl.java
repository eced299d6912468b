/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttribute implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomAttribute;

public class CustomAttributeImpl extends DynamicEObjectImpl implements CustomAttribute {

	public CustomAttributeImpl(EClass eClass) {
		super(eClass);
	}
}
