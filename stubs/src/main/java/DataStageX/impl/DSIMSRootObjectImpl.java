/* Stand-in for the metadata repository's model DataStageX (DSIMSRootObject implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSRootObject;

public class DSIMSRootObjectImpl extends DynamicEObjectImpl implements DSIMSRootObject {

	public DSIMSRootObjectImpl(EClass eClass) {
		super(eClass);
	}
}
