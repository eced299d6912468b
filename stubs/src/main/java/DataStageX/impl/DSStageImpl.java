/* Stand-in for the metadata repository's model DataStageX (DSStage implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSStage;

public class DSStageImpl extends DynamicEObjectImpl implements DSStage {

	public DSStageImpl(EClass eClass) {
		super(eClass);
	}

	/** A feature that the stage's class does not have (such as a local container's contents) reads as unset. */
	public Object eOpenGet(EStructuralFeature feature, boolean resolve) {
		return feature.getEContainingClass().isSuperTypeOf(eClass()) ? super.eOpenGet(feature, resolve) : null;
	}
}
