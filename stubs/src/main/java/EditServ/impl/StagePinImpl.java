/* Stand-in for the metadata repository's model EditServ (StagePin implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StagePin;

public class StagePinImpl extends DynamicEObjectImpl implements StagePin {

	public StagePinImpl(EClass eClass) {
		super(eClass);
	}
}
