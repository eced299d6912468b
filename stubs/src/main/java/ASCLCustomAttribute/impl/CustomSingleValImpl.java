/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomSingleVal implementation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLCustomAttribute.CustomSingleVal;

public class CustomSingleValImpl extends DynamicEObjectImpl implements CustomSingleVal {

	public CustomSingleValImpl(EClass eClass) {
		super(eClass);
	}
}
