/* Stand-in for the metadata repository's model DataStageX (DSFunctionCall): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSFunctionCall class of the DataStageX model. */
public interface DSFunctionCall extends ASCLModel.FunctionCall {
	default String getFunctionName() {
		return (String) eGet(eClass().getEStructuralFeature("FunctionName"));
	}

	default void setFunctionName(String value) {
		eSet(eClass().getEStructuralFeature("FunctionName"), value);
	}

	default boolean getIsForTransform() {
		Object v = eGet(eClass().getEStructuralFeature("IsForTransform"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default boolean getIsStageTrigger() {
		Object v = eGet(eClass().getEStructuralFeature("IsStageTrigger"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}
}
