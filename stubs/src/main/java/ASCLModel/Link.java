/* Stand-in for the metadata repository's model ASCLModel (Link): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Link class of the ASCLModel model. */
public interface Link extends ASCLModel.JobObject {
	default ASCLModel.OutputPin getFrom_OutputPin() {
		return (ASCLModel.OutputPin) eGet(eClass().getEStructuralFeature("from_OutputPin"));
	}

	default EList getHas_FilterConstraint() {
		return (EList) eGet(eClass().getEStructuralFeature("has_FilterConstraint"));
	}

	default ASCLModel.LinkTypeEnum getLinkType() {
		return (ASCLModel.LinkTypeEnum) eGet(eClass().getEStructuralFeature("linkType"));
	}

	default void setLinkType(ASCLModel.LinkTypeEnum value) {
		eSet(eClass().getEStructuralFeature("linkType"), value);
	}

	default ASCLModel.InputPin getTo_InputPin() {
		return (ASCLModel.InputPin) eGet(eClass().getEStructuralFeature("to_InputPin"));
	}
}
