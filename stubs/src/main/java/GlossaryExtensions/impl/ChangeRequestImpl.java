/* Stand-in for the metadata repository's model GlossaryExtensions (ChangeRequest implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.ChangeRequest;

public class ChangeRequestImpl extends DynamicEObjectImpl implements ChangeRequest {

	public ChangeRequestImpl(EClass eClass) {
		super(eClass);
	}
}
