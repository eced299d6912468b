/* Stand-in for the metadata repository's model GlossaryExtensions (ChangeRequestItem implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.ChangeRequestItem;

public class ChangeRequestItemImpl extends DynamicEObjectImpl implements ChangeRequestItem {

	public ChangeRequestItemImpl(EClass eClass) {
		super(eClass);
	}
}
