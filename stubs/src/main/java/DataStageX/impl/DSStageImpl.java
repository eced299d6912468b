/* Stand-in for the metadata repository's model DataStageX (DSStage implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSStage;

public class DSStageImpl extends DynamicEObjectImpl implements DSStage {

	public DSStageImpl(EClass eClass) {
		super(eClass);
	}
}
