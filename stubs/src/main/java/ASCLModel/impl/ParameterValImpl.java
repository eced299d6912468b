/* Stand-in for the metadata repository's model ASCLModel (ParameterVal implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ParameterVal;

public class ParameterValImpl extends DynamicEObjectImpl implements ParameterVal {

	public ParameterValImpl(EClass eClass) {
		super(eClass);
	}
}
