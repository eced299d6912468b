/* Stand-in for the metadata repository's model DataStageX (DSMachineProfile implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSMachineProfile;

public class DSMachineProfileImpl extends DynamicEObjectImpl implements DSMachineProfile {

	public DSMachineProfileImpl(EClass eClass) {
		super(eClass);
	}
}
