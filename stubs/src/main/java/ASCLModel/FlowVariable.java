/* Stand-in for the metadata repository's model ASCLModel (FlowVariable): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The FlowVariable class of the ASCLModel model. */
public interface FlowVariable extends ASCLModel.DataItemBase, ASCLModel.AssociativeObject {
	/**
	 * Here too the accessors go through reflective eGet/eSet by feature name, not through
	 * generated implementation fields as in EMF.
	 */
	default void setCreatedFrom_DataField(ASCLModel.DataField value) {
		eSet(eClass().getEStructuralFeature("createdFrom_DataField"), value);
	}

	default EList getHasLookup_Derivation() {
		return (EList) eGet(eClass().getEStructuralFeature("hasLookup_Derivation"));
	}

	default EList getHasSource_FlowVariable() {
		return (EList) eGet(eClass().getEStructuralFeature("hasSource_FlowVariable"));
	}

	default EList getHasValue_Derivation() {
		return (EList) eGet(eClass().getEStructuralFeature("hasValue_Derivation"));
	}

	default EList getIsSourceOf_FlowVariable() {
		return (EList) eGet(eClass().getEStructuralFeature("isSourceOf_FlowVariable"));
	}

	default ASCLModel.JobObject getOf_JobObject() {
		return (ASCLModel.JobObject) eGet(eClass().getEStructuralFeature("of_JobObject"));
	}

	default EList getUsedIn_FilterConstraint() {
		return (EList) eGet(eClass().getEStructuralFeature("usedIn_FilterConstraint"));
	}
}
