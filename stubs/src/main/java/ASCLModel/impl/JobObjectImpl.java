/* Stand-in for the metadata repository's model ASCLModel (JobObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.JobObject;

public class JobObjectImpl extends DynamicEObjectImpl implements JobObject {

	public JobObjectImpl(EClass eClass) {
		super(eClass);
	}
}
