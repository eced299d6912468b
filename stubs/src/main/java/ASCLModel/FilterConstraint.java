/* Stand-in for the metadata repository's model ASCLModel (FilterConstraint): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The FilterConstraint class of the ASCLModel model. */
public interface FilterConstraint extends ASCLModel.MainObject {
	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
	}

	default ASCLModel.ConstraintUsageEnum getUsage() {
		return (ASCLModel.ConstraintUsageEnum) eGet(eClass().getEStructuralFeature("usage"));
	}

	default void setUsage(ASCLModel.ConstraintUsageEnum value) {
		eSet(eClass().getEStructuralFeature("usage"), value);
	}
}
