/* Stand-in for the metadata repository's model ASCLModel (ParameterDef implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ParameterDef;

public class ParameterDefImpl extends DynamicEObjectImpl implements ParameterDef {

	public ParameterDefImpl(EClass eClass) {
		super(eClass);
	}
}
