/* Stand-in for the metadata repository's model DataStageX (DSIMSSubObject implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSSubObject;

public class DSIMSSubObjectImpl extends DynamicEObjectImpl implements DSIMSSubObject {

	public DSIMSSubObjectImpl(EClass eClass) {
		super(eClass);
	}
}
