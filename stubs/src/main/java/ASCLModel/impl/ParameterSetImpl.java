/* Stand-in for the metadata repository's model ASCLModel (ParameterSet implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ParameterSet;

public class ParameterSetImpl extends DynamicEObjectImpl implements ParameterSet {

	public ParameterSetImpl(EClass eClass) {
		super(eClass);
	}
}
