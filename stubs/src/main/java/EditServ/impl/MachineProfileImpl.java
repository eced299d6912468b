/* Stand-in for the metadata repository's model EditServ (MachineProfile implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.MachineProfile;

public class MachineProfileImpl extends DynamicEObjectImpl implements MachineProfile {

	public MachineProfileImpl(EClass eClass) {
		super(eClass);
	}
}
