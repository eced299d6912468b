/* Stand-in for the metadata repository's model EditServ (StageVar implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.StageVar;

public class StageVarImpl extends DynamicEObjectImpl implements StageVar {

	public StageVarImpl(EClass eClass) {
		super(eClass);
	}
}
