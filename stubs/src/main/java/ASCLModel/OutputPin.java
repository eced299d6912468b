/* Stand-in for the metadata repository's model ASCLModel (OutputPin): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OutputPin class of the ASCLModel model. */
public interface OutputPin extends ASCLModel.JobObject {
	default ASCLModel.Link getIsSourceOf_Link() {
		return (ASCLModel.Link) eGet(eClass().getEStructuralFeature("isSourceOf_Link"));
	}

	default void setIsSourceOf_Link(ASCLModel.Link value) {
		eSet(eClass().getEStructuralFeature("isSourceOf_Link"), value);
	}

	default ASCLModel.JobComponent getOf_JobComponent() {
		return (ASCLModel.JobComponent) eGet(eClass().getEStructuralFeature("of_JobComponent"));
	}
}
