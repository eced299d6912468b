/* Stand-in for the metadata repository's model ASCLModel (JobComponent): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobComponent class of the ASCLModel model. */
public interface JobComponent extends ASCLModel.JobObject {
	default EList getHas_FunctionCall() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FunctionCall"));
	}

	default EList getHas_InputPin() {
		return (EList) eGet(eClass().getEStructuralFeature("has_InputPin"));
	}

	default EList getHas_OutputPin() {
		return (EList) eGet(eClass().getEStructuralFeature("has_OutputPin"));
	}
}
