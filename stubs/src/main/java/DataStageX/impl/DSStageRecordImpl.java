/* Stand-in for the metadata repository's model DataStageX (DSStageRecord implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSStageRecord;

public class DSStageRecordImpl extends DynamicEObjectImpl implements DSStageRecord {

	public DSStageRecordImpl(EClass eClass) {
		super(eClass);
	}
}
