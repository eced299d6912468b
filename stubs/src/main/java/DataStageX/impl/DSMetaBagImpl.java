/* Stand-in for the metadata repository's model DataStageX (DSMetaBag implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSMetaBag;

public class DSMetaBagImpl extends DynamicEObjectImpl implements DSMetaBag {

	public DSMetaBagImpl(EClass eClass) {
		super(eClass);
	}
}
