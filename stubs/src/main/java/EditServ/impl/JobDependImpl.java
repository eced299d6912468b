/* Stand-in for the metadata repository's model EditServ (JobDepend implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.JobDepend;

public class JobDependImpl extends DynamicEObjectImpl implements JobDepend {

	public JobDependImpl(EClass eClass) {
		super(eClass);
	}
}
