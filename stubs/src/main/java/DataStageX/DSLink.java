/* Stand-in for the metadata repository's model DataStageX (DSLink): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSLink class of the DataStageX model. */
public interface DSLink extends ASCLModel.Link {
	default String getDSFlowVarNames() {
		return (String) eGet(eClass().getEStructuralFeature("DSFlowVarNames"));
	}

	default void setDSFlowVarNames(String value) {
		eSet(eClass().getEStructuralFeature("DSFlowVarNames"), value);
	}

	default String getDSFlowVarProps() {
		return (String) eGet(eClass().getEStructuralFeature("DSFlowVarProps"));
	}

	default void setDSFlowVarProps(String value) {
		eSet(eClass().getEStructuralFeature("DSFlowVarProps"), value);
	}

	default String getDSFlowVarSourceColumnIDs() {
		return (String) eGet(eClass().getEStructuralFeature("DSFlowVarSourceColumnIDs"));
	}

	default void setDSFlowVarSourceColumnIDs(String value) {
		eSet(eClass().getEStructuralFeature("DSFlowVarSourceColumnIDs"), value);
	}

	default void setStageInfo(String value) {
		eSet(eClass().getEStructuralFeature("StageInfo"), value);
	}
}
