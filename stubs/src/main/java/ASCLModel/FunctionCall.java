/* Stand-in for the metadata repository's model ASCLModel (FunctionCall): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The FunctionCall class of the ASCLModel model. */
public interface FunctionCall extends ASCLModel.AssociativeObject {
	default EList getHas_ParameterVal() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterVal"));
	}

	default ASCLModel.FilterConstraint getUsedIn_FilterConstraint() {
		return (ASCLModel.FilterConstraint) eGet(eClass().getEStructuralFeature("usedIn_FilterConstraint"));
	}
}
