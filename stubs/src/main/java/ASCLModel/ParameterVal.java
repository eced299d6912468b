/* Stand-in for the metadata repository's model ASCLModel (ParameterVal): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ParameterVal class of the ASCLModel model. */
public interface ParameterVal extends ASCLModel.MainObject {
	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
	}

	default String getParameterName() {
		return (String) eGet(eClass().getEStructuralFeature("parameterName"));
	}

	default void setParameterName(String value) {
		eSet(eClass().getEStructuralFeature("parameterName"), value);
	}

	default ASCLModel.ParamUsageEnum getUsage() {
		return (ASCLModel.ParamUsageEnum) eGet(eClass().getEStructuralFeature("usage"));
	}

	default void setUsage(ASCLModel.ParamUsageEnum value) {
		eSet(eClass().getEStructuralFeature("usage"), value);
	}

	default String getValueExpression() {
		return (String) eGet(eClass().getEStructuralFeature("valueExpression"));
	}
}
