/* Stand-in for the metadata repository's model ASCLModel (Job implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Job;

public class JobImpl extends DynamicEObjectImpl implements Job {

	public JobImpl(EClass eClass) {
		super(eClass);
	}
}
