/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomBooleanVal implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomBooleanVal;

public class CustomBooleanValImpl extends DynamicEObjectImpl implements CustomBooleanVal {

	public CustomBooleanValImpl(EClass eClass) {
		super(eClass);
	}
}
