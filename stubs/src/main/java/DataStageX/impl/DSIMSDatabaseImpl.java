/* Stand-in for the metadata repository's model DataStageX (DSIMSDatabase implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSDatabase;

public class DSIMSDatabaseImpl extends DynamicEObjectImpl implements DSIMSDatabase {

	public DSIMSDatabaseImpl(EClass eClass) {
		super(eClass);
	}
}
