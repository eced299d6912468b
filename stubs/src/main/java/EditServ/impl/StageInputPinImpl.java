/* Stand-in for the metadata repository's model EditServ (StageInputPin implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageInputPin;

public class StageInputPinImpl extends DynamicEObjectImpl implements StageInputPin {

	public StageInputPinImpl(EClass eClass) {
		super(eClass);
	}
}
