/* Stand-in for the metadata repository's model EditServ (JobStage implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.JobStage;

public class JobStageImpl extends DynamicEObjectImpl implements JobStage {

	public JobStageImpl(EClass eClass) {
		super(eClass);
	}
}
