/* Stand-in for the metadata repository's model ASCLModel (JobDef implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.JobDef;

public class JobDefImpl extends DynamicEObjectImpl implements JobDef {

	public JobDefImpl(EClass eClass) {
		super(eClass);
	}
}
