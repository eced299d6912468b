/* Stand-in for the metadata repository's model ASCLHistory (Reference implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLHistory.Reference;

public class ReferenceImpl extends DynamicEObjectImpl implements Reference {

	public ReferenceImpl(EClass eClass) {
		super(eClass);
	}
}
