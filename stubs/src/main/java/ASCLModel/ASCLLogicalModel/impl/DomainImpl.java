/* Stand-in for the metadata repository's model ASCLLogicalModel (Domain implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.Domain;

public class DomainImpl extends DynamicEObjectImpl implements Domain {

	public DomainImpl(EClass eClass) {
		super(eClass);
	}
}
