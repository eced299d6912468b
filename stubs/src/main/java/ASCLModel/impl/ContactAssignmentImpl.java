/* Stand-in for the metadata repository's model ASCLModel (ContactAssignment implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ContactAssignment;

public class ContactAssignmentImpl extends DynamicEObjectImpl implements ContactAssignment {

	public ContactAssignmentImpl(EClass eClass) {
		super(eClass);
	}
}
