/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttributeDef implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomAttributeDef;

public class CustomAttributeDefImpl extends DynamicEObjectImpl implements CustomAttributeDef {

	public CustomAttributeDefImpl(EClass eClass) {
		super(eClass);
	}
}
