/* Stand-in for the metadata repository's model ASCLModel (SynonymGroup): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The SynonymGroup class of the ASCLModel model. */
public interface SynonymGroup extends ASCLModel.MainObject {
	default EList getHas_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("has_BusinessTerm"));
	}

	default ASCLModel.BusinessTerm getHasPreferred_BusinessTerm() {
		return (ASCLModel.BusinessTerm) eGet(eClass().getEStructuralFeature("hasPreferred_BusinessTerm"));
	}

	default void setHasPreferred_BusinessTerm(ASCLModel.BusinessTerm value) {
		eSet(eClass().getEStructuralFeature("hasPreferred_BusinessTerm"), value);
	}

	default ASCLModel.BusinessCategory getOf_BusinessCategory() {
		return (ASCLModel.BusinessCategory) eGet(eClass().getEStructuralFeature("of_BusinessCategory"));
	}

	default void setOf_BusinessCategory(ASCLModel.BusinessCategory value) {
		eSet(eClass().getEStructuralFeature("of_BusinessCategory"), value);
	}
}
