/* Stand-in for the metadata repository's model EditServ (StageOutputFlowPin implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageOutputFlowPin;

public class StageOutputFlowPinImpl extends DynamicEObjectImpl implements StageOutputFlowPin {

	public StageOutputFlowPinImpl(EClass eClass) {
		super(eClass);
	}
}
