/* Stand-in for the metadata repository's model DataStageX (DSIMSViewset implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSViewset;

public class DSIMSViewsetImpl extends DynamicEObjectImpl implements DSIMSViewset {

	public DSIMSViewsetImpl(EClass eClass) {
		super(eClass);
	}
}
