/* Stand-in for the metadata repository's model EditServ (StageTrigger implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageTrigger;

public class StageTriggerImpl extends DynamicEObjectImpl implements StageTrigger {

	public StageTriggerImpl(EClass eClass) {
		super(eClass);
	}
}
