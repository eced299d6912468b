/* Stand-in for the metadata repository's model EditServ (JobObject implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.JobObject;

public class JobObjectImpl extends DynamicEObjectImpl implements JobObject {

	public JobObjectImpl(EClass eClass) {
		super(eClass);
	}
}
