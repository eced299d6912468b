/* Stand-in for the metadata repository's model DataStageX (DSRoutine implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSRoutine;

public class DSRoutineImpl extends DynamicEObjectImpl implements DSRoutine {

	public DSRoutineImpl(EClass eClass) {
		super(eClass);
	}
}
