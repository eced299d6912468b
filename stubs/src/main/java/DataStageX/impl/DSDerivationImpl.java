/* Stand-in for the metadata repository's model DataStageX (DSDerivation implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDerivation;

public class DSDerivationImpl extends DynamicEObjectImpl implements DSDerivation {

	public DSDerivationImpl(EClass eClass) {
		super(eClass);
	}
}
