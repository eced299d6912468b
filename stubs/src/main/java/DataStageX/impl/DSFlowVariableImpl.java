/* Stand-in for the metadata repository's model DataStageX (DSFlowVariable implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSFlowVariable;

public class DSFlowVariableImpl extends DynamicEObjectImpl implements DSFlowVariable {

	public DSFlowVariableImpl(EClass eClass) {
		super(eClass);
	}
}
