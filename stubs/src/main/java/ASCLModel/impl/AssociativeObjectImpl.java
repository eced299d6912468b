/* Stand-in for the metadata repository's model ASCLModel (AssociativeObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.AssociativeObject;

public class AssociativeObjectImpl extends DynamicEObjectImpl implements AssociativeObject {

	public AssociativeObjectImpl(EClass eClass) {
		super(eClass);
	}
}
