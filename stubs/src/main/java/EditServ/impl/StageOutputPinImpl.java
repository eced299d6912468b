/* Stand-in for the metadata repository's model EditServ (StageOutputPin implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageOutputPin;

public class StageOutputPinImpl extends DynamicEObjectImpl implements StageOutputPin {

	public StageOutputPinImpl(EClass eClass) {
		super(eClass);
	}
}
