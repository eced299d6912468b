/* Stand-in for the metadata repository's model ASCLModel (JobComponent implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.JobComponent;

public class JobComponentImpl extends DynamicEObjectImpl implements JobComponent {

	public JobComponentImpl(EClass eClass) {
		super(eClass);
	}
}
