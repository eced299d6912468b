/* Stand-in for the metadata repository's model ASCLModel (ContactRole implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ContactRole;

public class ContactRoleImpl extends DynamicEObjectImpl implements ContactRole {

	public ContactRoleImpl(EClass eClass) {
		super(eClass);
	}
}
