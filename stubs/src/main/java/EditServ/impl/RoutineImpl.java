/* Stand-in for the metadata repository's model EditServ (Routine implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Routine;

public class RoutineImpl extends DynamicEObjectImpl implements Routine {

	public RoutineImpl(EClass eClass) {
		super(eClass);
	}
}
