/* Stand-in for the metadata repository's model ASCLCustomAttribute (ValidEnumeration implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.ValidEnumeration;

public class ValidEnumerationImpl extends DynamicEObjectImpl implements ValidEnumeration {

	public ValidEnumerationImpl(EClass eClass) {
		super(eClass);
	}
}
