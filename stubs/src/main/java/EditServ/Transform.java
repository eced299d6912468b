/* Stand-in for the metadata repository's model EditServ (Transform): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Transform class of the EditServ model. */
public interface Transform extends EditServ.ProjectObject {
	default EList getArguments() {
		return (EList) eGet(eClass().getEStructuralFeature("Arguments"));
	}

	default String getFunctionName() {
		return (String) eGet(eClass().getEStructuralFeature("FunctionName"));
	}

	default void setFunctionName(String value) {
		eSet(eClass().getEStructuralFeature("FunctionName"), value);
	}

	default String getOutputType() {
		return (String) eGet(eClass().getEStructuralFeature("OutputType"));
	}
}
