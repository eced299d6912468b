/* Stand-in for the metadata repository's model ASCLCustomAttribute (ValueValidation implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.ValueValidation;

public class ValueValidationImpl extends DynamicEObjectImpl implements ValueValidation {

	public ValueValidationImpl(EClass eClass) {
		super(eClass);
	}
}
