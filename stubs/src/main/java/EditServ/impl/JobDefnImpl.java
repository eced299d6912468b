/* Stand-in for the metadata repository's model EditServ (JobDefn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.JobDefn;

public class JobDefnImpl extends DynamicEObjectImpl implements JobDefn {

	public JobDefnImpl(EClass eClass) {
		super(eClass);
	}
}
