/* Stand-in for the metadata repository's model DataStageX (DSIMSDataset implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSDataset;

public class DSIMSDatasetImpl extends DynamicEObjectImpl implements DSIMSDataset {

	public DSIMSDatasetImpl(EClass eClass) {
		super(eClass);
	}
}
