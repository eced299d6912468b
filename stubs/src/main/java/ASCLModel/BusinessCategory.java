/* Stand-in for the metadata repository's model ASCLModel (BusinessCategory): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessCategory class of the ASCLModel model. */
public interface BusinessCategory extends ASCLModel.MainObject {
	default EList getContains_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_BusinessTerm"));
	}

	default EList getReferences_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("references_BusinessTerm"));
	}

	default ASCLModel.BusinessCategory getSuper_BusinessCategory() {
		return (ASCLModel.BusinessCategory) eGet(eClass().getEStructuralFeature("super_BusinessCategory"));
	}
}
