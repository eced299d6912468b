/* Stand-in for the metadata repository's model ASCLModel (InputPin): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The InputPin class of the ASCLModel model. */
public interface InputPin extends ASCLModel.JobObject {
	default ASCLModel.Link getIsTargetOf_Link() {
		return (ASCLModel.Link) eGet(eClass().getEStructuralFeature("isTargetOf_Link"));
	}

	default void setIsTargetOf_Link(ASCLModel.Link value) {
		eSet(eClass().getEStructuralFeature("isTargetOf_Link"), value);
	}

	default ASCLModel.JobComponent getOf_JobComponent() {
		return (ASCLModel.JobComponent) eGet(eClass().getEStructuralFeature("of_JobComponent"));
	}
}
