/* Stand-in for the metadata repository's model ASCLModel (Derivation implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Derivation;

public class DerivationImpl extends DynamicEObjectImpl implements Derivation {

	public DerivationImpl(EClass eClass) {
		super(eClass);
	}
}
