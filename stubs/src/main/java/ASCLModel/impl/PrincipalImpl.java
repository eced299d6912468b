/* Stand-in for the metadata repository's model ASCLModel (Principal implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Principal;

public class PrincipalImpl extends DynamicEObjectImpl implements Principal {

	public PrincipalImpl(EClass eClass) {
		super(eClass);
	}
}
