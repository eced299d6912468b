/* Stand-in for the metadata repository's model ASCLModel (FlowVariable implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.FlowVariable;

public class FlowVariableImpl extends DynamicEObjectImpl implements FlowVariable {

	public FlowVariableImpl(EClass eClass) {
		super(eClass);
	}
}
