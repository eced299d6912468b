/* Stand-in for the metadata repository's model GlossaryExtensions (WorkflowRole implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.WorkflowRole;

public class WorkflowRoleImpl extends DynamicEObjectImpl implements WorkflowRole {

	public WorkflowRoleImpl(EClass eClass) {
		super(eClass);
	}
}
