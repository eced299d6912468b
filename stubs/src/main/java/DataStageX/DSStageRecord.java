/* Stand-in for the metadata repository's model DataStageX (DSStageRecord): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSStageRecord class of the DataStageX model. */
public interface DSStageRecord extends ASCLModel.MainObject {
	default EList getHas_DSFlowVariable() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSFlowVariable"));
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default DataStageX.DSStage getOf_DSStage() {
		return (DataStageX.DSStage) eGet(eClass().getEStructuralFeature("of_DSStage"));
	}
}
