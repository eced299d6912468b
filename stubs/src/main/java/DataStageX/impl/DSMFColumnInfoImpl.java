/* Stand-in for the metadata repository's model DataStageX (DSMFColumnInfo implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSMFColumnInfo;

public class DSMFColumnInfoImpl extends DynamicEObjectImpl implements DSMFColumnInfo {

	public DSMFColumnInfoImpl(EClass eClass) {
		super(eClass);
	}
}
