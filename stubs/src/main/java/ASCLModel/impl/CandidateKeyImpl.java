/* Stand-in for the metadata repository's model ASCLModel (CandidateKey implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.CandidateKey;

public class CandidateKeyImpl extends DynamicEObjectImpl implements CandidateKey {

	public CandidateKeyImpl(EClass eClass) {
		super(eClass);
	}
}
