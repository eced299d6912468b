/* Stand-in for the metadata repository's model ASCLCustomAttribute (EnumValue implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.EnumValue;

public class EnumValueImpl extends DynamicEObjectImpl implements EnumValue {

	public EnumValueImpl(EClass eClass) {
		super(eClass);
	}
}
